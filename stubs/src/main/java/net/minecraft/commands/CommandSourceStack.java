// Minecraft stand-in.
package net.minecraft.commands;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
public record CommandSourceStack(ServerPlayer getPlayer, ServerLevel getLevel, int permissionLevel, MinecraftServer getServer) {
	public boolean hasPermission(int level) { return permissionLevel >= level; }
	public void sendSuccess(Supplier<Component> message, boolean allowLogging) { getPlayer.sendSystemMessage(message.get()); }
	public void sendFailure(Component message) { getPlayer.sendSystemMessage(message); }
}
