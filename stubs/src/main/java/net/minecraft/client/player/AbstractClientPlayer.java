// Stand-in for Minecraft's AbstractClientPlayer, as the client's own player.
package net.minecraft.client.player;
import com.mojang.authlib.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.resources.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.server.*;
public class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(ClientLevel level, GameProfile profile) {
		super(level, profile);
		entityData.set(DATA_PLAYER_MODE_CUSTOMISATION, (byte) 0x7F);
	}
	public PlayerSkin getSkin() { return Minecraft.getInstance().getSkinManager().getInsecureSkin(getGameProfile()); }
	/**
	 * Also closes the server player's menu directly; Minecraft sends a packet.
	 */
	public void closeContainer() { ServerLifecycleHooks.getCurrentServer().getPlayerList().getPlayer(getUUID()).closeContainer(); super.closeContainer(); }
}
