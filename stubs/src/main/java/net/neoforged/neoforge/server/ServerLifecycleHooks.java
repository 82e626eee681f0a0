// NeoForge stand-in.
package net.neoforged.neoforge.server;
import net.minecraft.server.*;
public class ServerLifecycleHooks {
	private static MinecraftServer currentServer;
	public static MinecraftServer getCurrentServer() { return currentServer; }
	/**
	 * Unlike NeoForge, posts no ServerAboutToStartEvent.
	 */
	public static void handleServerAboutToStart(MinecraftServer server) { currentServer = server; }
	public static void handleServerStopped(MinecraftServer server) { currentServer = null; }
}
