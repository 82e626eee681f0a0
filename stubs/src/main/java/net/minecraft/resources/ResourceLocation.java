// Minecraft stand-in.
package net.minecraft.resources;
import com.mojang.serialization.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
public record ResourceLocation(String getNamespace, String getPath) implements Comparable<ResourceLocation> {
	public static final Codec<ResourceLocation> CODEC = Codec.STRING.comapFlatMap(ResourceLocation::read, ResourceLocation::toString);
	public static final StreamCodec<FriendlyByteBuf, ResourceLocation> STREAM_CODEC = StreamCodec.of(FriendlyByteBuf::writeResourceLocation, FriendlyByteBuf::readResourceLocation);
	public ResourceLocation {
		// Throws IllegalArgumentException; Minecraft throws its own ResourceLocationException.
		if (!getNamespace.matches("[a-z0-9_.-]+") || !getPath.matches("[a-z0-9_./-]+")) throw new IllegalArgumentException("Invalid resource location: " + getNamespace + ":" + getPath);
	}
	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
	public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }
	public static ResourceLocation parse(String location) {
		int colon = location.indexOf(':');
		return new ResourceLocation(colon < 1 ? "minecraft" : location.substring(0, colon), location.substring(colon + 1));
	}
	public static DataResult<ResourceLocation> read(String location) {
		try { return DataResult.success(parse(location)); } catch (IllegalArgumentException e) { return DataResult.error(e::getMessage); }
	}
	public ResourceLocation withPath(String path) { return new ResourceLocation(getNamespace, path); }
	public ResourceLocation withSuffix(String suffix) { return withPath(getPath + suffix); }
	public String toString() { return getNamespace + ":" + getPath; }
	/**
	 * Orders by the full string, namespace first; Minecraft compares paths first, then namespaces.
	 */
	public int compareTo(ResourceLocation other) { return toString().compareTo(other.toString()); }
}
