// Stand-in for Minecraft's Criterion, as the JSON it is written as.
package net.minecraft.advancements;

import com.google.gson.*;

public record Criterion<T>(JsonObject json) {}
