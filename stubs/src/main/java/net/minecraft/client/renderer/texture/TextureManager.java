// Minecraft stand-in.
package net.minecraft.client.renderer.texture;
import java.util.*;
import net.minecraft.resources.*;
public class TextureManager {
	private Map<ResourceLocation, DynamicTexture> byPath = new HashMap<>();
	public void register(ResourceLocation location, DynamicTexture texture) { byPath.put(location, texture); }
	public DynamicTexture getTexture(ResourceLocation location) { return byPath.get(location); }
	/**
	 * Only forgets the texture; Minecraft also frees it.
	 */
	public void release(ResourceLocation location) { byPath.remove(location); }
}
