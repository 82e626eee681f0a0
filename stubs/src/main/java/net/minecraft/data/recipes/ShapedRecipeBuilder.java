// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import com.google.gson.*;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class ShapedRecipeBuilder implements RecipeBuilder {
	private final Item result;
	private final JsonArray rows = new JsonArray();
	private final JsonObject key = new JsonObject();
	private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
	private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) { this.result = result.asItem(); }
	public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(category, result); }
	public ShapedRecipeBuilder pattern(String row) { rows.add(row); return this; }
	public ShapedRecipeBuilder define(Character symbol, ItemLike item) { key.add(symbol.toString(), Ingredient.of(item).toJson()); return this; }
	public ShapedRecipeBuilder unlockedBy(String name, Criterion<?> criterion) { criteria.put(name, criterion); return this; }
	public void save(RecipeOutput output) {
		JsonObject recipe = new JsonObject();
		recipe.addProperty("type", "minecraft:crafting_shaped");
		recipe.addProperty("category", "misc");
		recipe.add("key", key);
		recipe.add("pattern", rows);
		RecipeBuilder.save(output, result, recipe, criteria);
	}
}
