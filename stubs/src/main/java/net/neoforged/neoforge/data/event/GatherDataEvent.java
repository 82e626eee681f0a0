// NeoForge stand-in.
package net.neoforged.neoforge.data.event;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
public class GatherDataEvent extends Event implements IModBusEvent {
	private final DataGenerator generator;
	private final boolean server;
	public GatherDataEvent(DataGenerator generator, boolean server) { this.generator = generator; this.server = server; }
	public DataGenerator getGenerator() { return generator; }
	public boolean includeServer() { return server; }
	/**
	 * An empty anonymous provider, whereas NeoForge supplies real registry lookups.
	 */
	public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return CompletableFuture.completedFuture(new HolderLookup.Provider() {}); }
}
