// NeoForge stand-in.
package net.neoforged.neoforge.event.server;
import net.minecraft.server.*;
import net.neoforged.bus.api.*;
public class ServerStoppedEvent extends Event {
	/**
	 * Drops the server, whereas NeoForge keeps it for getServer.
	 */
	public ServerStoppedEvent(MinecraftServer server) {}
}
