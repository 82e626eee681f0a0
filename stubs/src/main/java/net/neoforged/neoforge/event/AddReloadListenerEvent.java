// NeoForge stand-in.
package net.neoforged.neoforge.event;
import java.util.*;
import net.minecraft.server.packs.resources.*;
import net.neoforged.bus.api.*;
public class AddReloadListenerEvent extends Event {
	private final List<SimpleJsonResourceReloadListener> listeners = new ArrayList<>();
	/**
	 * Takes only JSON listeners, where NeoForge accepts any PreparableReloadListener.
	 */
	public void addListener(SimpleJsonResourceReloadListener listener) { listeners.add(listener); }
	public List<SimpleJsonResourceReloadListener> getListeners() { return listeners; }
}
