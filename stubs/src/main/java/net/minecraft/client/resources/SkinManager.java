// Stand-in for Minecraft's SkinManager (Mojang's skin service): a default skin chosen by the UUID.
package net.minecraft.client.resources;
import com.mojang.authlib.*;
import net.minecraft.resources.*;
public class SkinManager {
	public PlayerSkin getInsecureSkin(GameProfile profile) {
		var wide = (profile.getId().hashCode() & 1) == 0;
		return new PlayerSkin(ResourceLocation.withDefaultNamespace("textures/entity/player/" + (wide ? "wide/steve" : "slim/alex") + ".png"), wide ? PlayerSkin.Model.WIDE : PlayerSkin.Model.SLIM);
	}
}
