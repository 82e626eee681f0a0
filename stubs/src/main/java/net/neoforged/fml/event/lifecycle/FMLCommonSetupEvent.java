// FML stand-in.
package net.neoforged.fml.event.lifecycle;
import java.util.*;
import java.util.concurrent.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
public class FMLCommonSetupEvent extends Event implements IModBusEvent {
	private final List<Runnable> work = new ArrayList<>();
	/**
	 * The returned future never completes, unlike FML's.
	 */
	public CompletableFuture<Void> enqueueWork(Runnable task) { work.add(task); return new CompletableFuture<>(); }
	public void runEnqueuedWork() { work.forEach(Runnable::run); }
}
