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
	public static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) { return registerForHolder(registry, id, value).value(); }
	@SuppressWarnings("unchecked")
	public static <T> Holder.Reference<T> registerForHolder(Registry<? super T> registry, ResourceLocation id, T value) {
		Registry<T> typed = (Registry<T>) registry;
		Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.create(typed.key, id), value);
		if (typed.byId.putIfAbsent(id, holder) != null) throw new IllegalStateException("Duplicate registration " + id);
		typed.byValue.put(value, holder);
		return holder;
	}
	public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); }
	public T get(ResourceLocation id) { return getHolder(id).map(Holder::value).orElse(null); }
	public ResourceLocation getKey(T value) { return Optional.ofNullable(byValue.get(value)).map(holder -> holder.key().location()).orElse(null); }
	public Iterator<T> iterator() { return byId.values().stream().map(Holder::value).iterator(); }
}
