// Minecraft stand-in.
package net.minecraft.network.syncher;
import java.util.*;
public class SynchedEntityData {
	private Map<Integer, Object> values = new HashMap<>();
	@SuppressWarnings("unchecked")
	public <T> T get(EntityDataAccessor<T> accessor) { return (T) values.get(accessor.id()); }
	public <T> void set(EntityDataAccessor<T> accessor, T value) { values.put(accessor.id(), value); }
	/**
	 * Copies every value from another instance; Minecraft applies a list of changed values.
	 */
	public void assignValues(SynchedEntityData other) { values.putAll(other.values); }
}
