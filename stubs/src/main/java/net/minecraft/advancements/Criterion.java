// Stand-in for Minecraft.
package net.minecraft.advancements;
import com.google.gson.*;
public record Criterion<T>(JsonObject json) {}
