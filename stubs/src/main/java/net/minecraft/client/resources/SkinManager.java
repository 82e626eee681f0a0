// Stand-in for Minecraft's SkinManager (Mojang's skin service): a default skin chosen by the UUID.
package net.minecraft.client.resources;
import com.mojang.authlib.*;
import net.minecraft.resources.*;
public class SkinManager {
	public PlayerSkin getInsecureSkin(GameProfile profile) {
		boolean wide = (profile.getId().hashCode() & 1) == 0;
		return new PlayerSkin(ResourceLocation.withDefaultNamespace(wide ? "textures/entity/player/wide/steve.png" : "textures/entity/player/slim/alex.png"),
				wide ? PlayerSkin.Model.WIDE : PlayerSkin.Model.SLIM);
	}
}
