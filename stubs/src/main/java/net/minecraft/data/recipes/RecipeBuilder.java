// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import com.google.gson.*;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public interface RecipeBuilder {
	static void save(RecipeOutput output, Item result, JsonObject recipe, Map<String, Criterion<?>> criteria) {
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(result);
		JsonObject resultJson = new JsonObject();
		resultJson.addProperty("count", 1);
		resultJson.addProperty("id", id.toString());
		recipe.add("result", resultJson);
		JsonObject criteriaJson = new JsonObject();
		criteria.forEach((name, criterion) -> criteriaJson.add(name, criterion.json()));
		JsonArray recipes = new JsonArray();
		recipes.add(id.toString());
		JsonObject rewards = new JsonObject();
		rewards.add("recipes", recipes);
		JsonObject advancement = new JsonObject();
		advancement.addProperty("parent", "minecraft:recipes/root");
		advancement.add("criteria", criteriaJson);
		advancement.add("rewards", rewards);
		output.accept(id, recipe, advancement);
	}
}
