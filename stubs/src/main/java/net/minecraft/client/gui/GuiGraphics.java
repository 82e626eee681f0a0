// Minecraft stand-in.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.resources.*;
public class GuiGraphics {
	public final List<Blit> blits = new ArrayList<>();
	/**
	 * Only records the call in blits; Minecraft draws it.
	 */
	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		blits.add(new Blit(texture, x, y, u, v, width, height, textureWidth, textureHeight));
	}
	public record Blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {}
}
