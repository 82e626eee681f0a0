// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public interface Holder<T> {
	T value();
	Optional<ResourceKey<T>> unwrapKey();
	final class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final T value;
		public Reference(ResourceKey<T> key, T value) { this.key = key; this.value = value; }
		public ResourceKey<T> key() { return key; }
		public T value() { return value; }
		public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
		public boolean equals(Object o) { return o instanceof Holder<?> other && other.unwrapKey().equals(unwrapKey()); }
		public int hashCode() { return key.hashCode(); }
	}
}
