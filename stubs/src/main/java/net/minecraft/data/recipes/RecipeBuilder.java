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
		recipe.add("result", JsonParser.parseString("{\"count\":1,\"id\":\"" + id + "\"}"));
		JsonObject advancement = JsonParser.parseString("{\"parent\":\"minecraft:recipes/root\",\"criteria\":{},\"rewards\":{\"recipes\":[\"" + id + "\"]}}").getAsJsonObject();
		criteria.forEach((name, criterion) -> advancement.getAsJsonObject("criteria").add(name, criterion.json()));
		output.accept(id, recipe, advancement);
	}
}
