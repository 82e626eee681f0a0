// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import net.minecraft.client.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.server.*;

public class MultiPlayerGameMode {
	private final Minecraft minecraft;
	public MultiPlayerGameMode(Minecraft minecraft) { this.minecraft = minecraft; }
	public void handleInventoryButtonClick(int containerId, int buttonId) {
		ServerPlayer player = ServerLifecycleHooks.getCurrentServer().getPlayerList().getPlayer(minecraft.player.getUUID());
		if (player.containerMenu.containerId == containerId) player.containerMenu.clickMenuButton(player, buttonId);
	}
}
