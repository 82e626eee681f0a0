// Stand-in for Minecraft.
package net.minecraft.client.renderer.texture;

import java.util.*;
import net.minecraft.resources.*;

public class TextureManager {
	private final Map<ResourceLocation, AbstractTexture> byPath = new HashMap<>();
	public void register(ResourceLocation location, AbstractTexture texture) { byPath.put(location, texture); }
	public AbstractTexture getTexture(ResourceLocation location) { return byPath.get(location); }
	public void release(ResourceLocation location) { byPath.remove(location); }
}
