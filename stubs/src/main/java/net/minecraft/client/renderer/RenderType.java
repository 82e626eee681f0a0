// Minecraft stand-in.
package net.minecraft.client.renderer;
import net.minecraft.resources.*;
/**
 * Keeps only name and texture; Minecraft's also holds render state.
 */
public record RenderType(String name, ResourceLocation texture) {
	public static RenderType entityCutout(ResourceLocation texture) { return new RenderType("entity_cutout", texture); }
	public static RenderType entityCutoutNoCull(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull", texture); }
	public static RenderType armorCutoutNoCull(ResourceLocation texture) { return new RenderType("armor_cutout_no_cull", texture); }
}
