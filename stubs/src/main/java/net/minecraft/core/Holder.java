// Minecraft stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public interface Holder<T> {
	T value();
	Optional<ResourceKey<T>> unwrapKey();
	record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
		public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
		/**
		 * Equality here is by key, while Minecraft's Reference uses identity.
		 */
		public boolean equals(Object o) { return o instanceof Holder<?> other && other.unwrapKey().equals(unwrapKey()); }
		public int hashCode() { return key.hashCode(); }
	}
}
