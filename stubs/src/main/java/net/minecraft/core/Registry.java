// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> implements Iterable<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
	public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
	public ResourceKey<? extends Registry<T>> key() { return key; }
	public static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) { registerForHolder(registry, id, value); return value; }
	@SuppressWarnings("unchecked")
	public static <T> Holder.Reference<T> registerForHolder(Registry<? super T> registry, ResourceLocation id, T value) {
		Registry<T> typed = (Registry<T>) registry;
		if (typed.byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + registry.key.location());
		Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.create(typed.key, id), value);
		typed.byId.put(id, holder);
		typed.byValue.put(value, holder);
		return holder;
	}
	public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); }
	public T get(ResourceLocation id) { Holder.Reference<T> holder = byId.get(id); return holder == null ? null : holder.value(); }
	public ResourceLocation getKey(T value) { Holder.Reference<T> holder = byValue.get(value); return holder == null ? null : holder.key().location(); }
	public Iterator<T> iterator() { return byId.values().stream().map(Holder.Reference::value).iterator(); }
}
