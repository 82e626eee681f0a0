// NeoForge stand-in.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	private final ResourceKey<R> key;
	private T value;
	protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
	/**
	 * Only bind sets the value, where NeoForge looks the key up in its registry.
	 */
	void bind(T value) { this.value = value; }
	public T get() { return Objects.requireNonNull(value, () -> "Trying to access unbound value: " + key.location()); }
	public R value() { return get(); }
	public Optional<ResourceKey<R>> unwrapKey() { return Optional.of(key); }
	public ResourceLocation getId() { return key.location(); }
	public boolean equals(Object o) { return o instanceof Holder<?> other && other.unwrapKey().equals(unwrapKey()); }
	public int hashCode() { return key.hashCode(); }
}
