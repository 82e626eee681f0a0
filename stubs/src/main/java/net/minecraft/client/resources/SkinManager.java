// Stand-in for Minecraft's SkinManager (Mojang's skin service): a default skin chosen by the UUID.
package net.minecraft.client.resources;

import com.mojang.authlib.*;
import net.minecraft.resources.*;

public class SkinManager {
	private static final PlayerSkin STEVE = new PlayerSkin(ResourceLocation.withDefaultNamespace("textures/entity/player/wide/steve.png"), PlayerSkin.Model.WIDE);
	private static final PlayerSkin ALEX = new PlayerSkin(ResourceLocation.withDefaultNamespace("textures/entity/player/slim/alex.png"), PlayerSkin.Model.SLIM);
	public PlayerSkin getInsecureSkin(GameProfile profile) { return (profile.getId().hashCode() & 1) == 0 ? STEVE : ALEX; }
}
