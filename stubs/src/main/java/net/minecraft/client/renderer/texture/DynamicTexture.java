// Stand-in for Minecraft.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.*;

public class DynamicTexture extends AbstractTexture {
	private final NativeImage pixels;
	public DynamicTexture(NativeImage pixels) { this.pixels = pixels; }
}
