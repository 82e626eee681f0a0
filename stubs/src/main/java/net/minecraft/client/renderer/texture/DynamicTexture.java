// Stand-in for Minecraft.
package net.minecraft.client.renderer.texture;
import com.mojang.blaze3d.platform.*;
public record DynamicTexture(NativeImage pixels) {}
