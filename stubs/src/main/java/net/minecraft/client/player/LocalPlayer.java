// Stand-in for Minecraft.
package net.minecraft.client.player;

import com.mojang.authlib.*;
import net.minecraft.client.multiplayer.*;
import net.neoforged.neoforge.server.*;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level, GameProfile profile) {
		super(level, profile);
		// The client's options show every model part.
		entityData.set(DATA_PLAYER_MODE_CUSTOMISATION, (byte) 0x7F);
	}
	public void closeContainer() {
		var player = ServerLifecycleHooks.getCurrentServer().getPlayerList().getPlayer(getUUID());
		if (player != null) player.closeContainer();
		super.closeContainer();
	}
}
