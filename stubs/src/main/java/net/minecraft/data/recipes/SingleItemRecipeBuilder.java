// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import com.google.gson.*;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class SingleItemRecipeBuilder implements RecipeBuilder {
	private final Ingredient ingredient;
	private final Item result;
	private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
	private SingleItemRecipeBuilder(RecipeCategory category, Ingredient ingredient, ItemLike result) { this.ingredient = ingredient; this.result = result.asItem(); }
	public static SingleItemRecipeBuilder stonecutting(Ingredient ingredient, RecipeCategory category, ItemLike result) {
		return new SingleItemRecipeBuilder(category, ingredient, result);
	}
	public SingleItemRecipeBuilder unlockedBy(String name, Criterion<?> criterion) { criteria.put(name, criterion); return this; }
	public void save(RecipeOutput output) {
		JsonObject recipe = new JsonObject();
		recipe.addProperty("type", "minecraft:stonecutting");
		recipe.add("ingredient", ingredient.toJson());
		RecipeBuilder.save(output, result, recipe, criteria);
	}
}
