// Minecraft stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class Registry<T> implements Iterable<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
	public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
	public ResourceKey<? extends Registry<T>> key() { return key; }
	public static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) { return registerForHolder(registry, id, value).value(); }
	@SuppressWarnings("unchecked")
	public static <T> Holder.Reference<T> registerForHolder(Registry<? super T> registry, ResourceLocation id, T value) {
		var typed = (Registry<T>) registry;
		var holder = new Holder.Reference<T>(ResourceKey.create(typed.key, id), value);
		if (typed.byId.putIfAbsent(id, holder) != null) throw new IllegalStateException("Duplicate registration " + id);
		return holder;
	}
	public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); }
	/**
	 * Gives null for an unknown id; Minecraft's defaulted registries, such as items and blocks,
	 * give the default entry.
	 */
	public T get(ResourceLocation id) { return getHolder(id).map(Holder::value).orElse(null); }
	/**
	 * Likewise null when absent, found by an identity scan.
	 */
	public ResourceLocation getKey(T value) { return byId.values().stream().filter(holder -> holder.value() == value).findFirst().map(holder -> holder.key().location()).orElse(null); }
	public Iterator<T> iterator() { return byId.values().stream().map(Holder::value).iterator(); }
}
