// Stand-in for NeoForge's ServerStoppedEvent.
package net.neoforged.neoforge.event.server;

import net.minecraft.server.*;
import net.neoforged.bus.api.*;

public class ServerStoppedEvent extends Event {
	private final MinecraftServer server;
	public ServerStoppedEvent(MinecraftServer server) { this.server = server; }
	public MinecraftServer getServer() { return server; }
}
