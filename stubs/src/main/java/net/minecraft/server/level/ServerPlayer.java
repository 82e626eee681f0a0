// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;
import com.mojang.authlib.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
public class ServerPlayer extends Player {
	public final List<CustomPacketPayload> payloads = new ArrayList<>();
	public final List<Component> messages = new ArrayList<>();
	public final MinecraftServer server;
	private int containerCounter;
	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, profile); this.server = server;
		entityData.set(DATA_PLAYER_MODE_CUSTOMISATION, (byte) 0x7F);
	}
	public ServerLevel serverLevel() { return (ServerLevel) level(); }
	public boolean isLocalPlayer() { var client = Minecraft.getInstance().player; return client != null && client.getUUID().equals(getUUID()); }
	/**
	 * Only records the message; nothing is sent to a client.
	 */
	public void sendSystemMessage(Component message) { messages.add(message); }
	public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, serverLevel(), server.getPlayerList().isOp(getGameProfile()) ? 4 : 0, server); }
	public OptionalInt openMenu(MenuProvider provider) {
		if (containerMenu != inventoryMenu) closeContainer();
		containerCounter = containerCounter % 100 + 1;
		containerMenu = provider.createMenu(containerCounter, getInventory(), this);
		// Opens the client screen directly instead of sending an open-screen packet.
		if (isLocalPlayer()) MenuScreens.create(containerMenu.getType(), Minecraft.getInstance(), containerCounter, provider.getDisplayName());
		return OptionalInt.of(containerCounter);
	}
	public void closeContainer() { containerMenu.removed(this); super.closeContainer(); }
	public void tick() {
		super.tick();
		var client = Minecraft.getInstance().player;
		if (isLocalPlayer() && client.containerMenu.containerId == containerMenu.containerId)
			for (int i = 0; i < containerMenu.slots.size(); i++) client.containerMenu.getSlot(i).set(containerMenu.getSlot(i).getItem().copy());
	}
}
