// Minecraft stand-in.
package net.minecraft.commands;
import com.mojang.brigadier.exceptions.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
public record CommandSourceStack(ServerPlayer getPlayer, ServerLevel getLevel, int permissionLevel, MinecraftServer getServer) {
	public ServerPlayer getPlayerOrException() throws CommandSyntaxException { if (getPlayer == null) throw new CommandSyntaxException("Not a player"); return getPlayer; }
	public boolean hasPermission(int level) { return permissionLevel >= level; }
	/**
	 * Sends only to the player and ignores allowLogging; Minecraft also informs ops when it is
	 * true.
	 */
	public void sendSuccess(Supplier<Component> message, boolean allowLogging) { getPlayer.sendSystemMessage(message.get()); }
	public void sendFailure(Component message) { getPlayer.sendSystemMessage(message); }
}
