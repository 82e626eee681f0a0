// Minecraft stand-in.
package net.minecraft.client.multiplayer;
import net.minecraft.client.*;
import net.neoforged.neoforge.server.*;
public record MultiPlayerGameMode(Minecraft minecraft) {
	/**
	 * Calls the server menu directly; Minecraft sends a packet.
	 */
	public void handleInventoryButtonClick(int containerId, int buttonId) {
		var player = ServerLifecycleHooks.getCurrentServer().getPlayerList().getPlayer(minecraft.player.getUUID());
		if (player.containerMenu.containerId == containerId) player.containerMenu.clickMenuButton(player, buttonId);
	}
}
