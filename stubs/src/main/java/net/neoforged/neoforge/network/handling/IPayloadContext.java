// NeoForge stand-in.
package net.neoforged.neoforge.network.handling;
import java.util.concurrent.*;
import net.minecraft.world.entity.player.*;
public interface IPayloadContext {
	Player player();
	/**
	 * Runs the task immediately on the calling thread, not later on the main thread.
	 */
	default CompletableFuture<Void> enqueueWork(Runnable task) { task.run(); return CompletableFuture.completedFuture(null); }
}
