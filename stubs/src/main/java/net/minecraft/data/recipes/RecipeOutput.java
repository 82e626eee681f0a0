// Stand-in for Minecraft's RecipeOutput: takes each recipe, and the advancement that unlocks it, as JSON.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.resources.*;

public interface RecipeOutput { void accept(ResourceLocation id, JsonObject recipe, JsonObject advancement); }
