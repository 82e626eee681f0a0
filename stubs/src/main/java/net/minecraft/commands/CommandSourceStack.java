// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public class CommandSourceStack {
	private final ServerLevel level;
	private final int permissionLevel;
	private final MinecraftServer server;
	private final ServerPlayer player;
	public CommandSourceStack(ServerPlayer player, ServerLevel level, int permissionLevel, MinecraftServer server) {
		this.level = level;
		this.permissionLevel = permissionLevel;
		this.server = server;
		this.player = player;
	}
	public boolean hasPermission(int level) { return permissionLevel >= level; }
	public MinecraftServer getServer() { return server; }
	public ServerLevel getLevel() { return level; }
	public ServerPlayer getPlayer() { return player; }
	public void sendSuccess(Supplier<Component> message, boolean allowLogging) { player.sendSystemMessage(message.get()); }
	public void sendFailure(Component message) { player.sendSystemMessage(message); }
}
