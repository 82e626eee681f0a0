// Minecraft stand-in.
package net.minecraft.data.recipes;
import com.google.gson.*;
import net.minecraft.resources.*;
/**
 * Takes the recipe and advancement as JSON; Minecraft passes a Recipe object and an advancement
 * holder.
 */
public interface RecipeOutput { void accept(ResourceLocation id, JsonObject recipe, JsonObject advancement); }
