// Stand-in for Minecraft: the recipe builders' shared part.
package net.minecraft.data.recipes;
import com.google.gson.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
public abstract class RecipeBuilder {
	protected final JsonObject recipe, criteria = new JsonObject();
	private final ResourceLocation id;
	RecipeBuilder(String recipe, ItemLike result) { this.recipe = JsonParser.parseString(recipe).getAsJsonObject(); id = BuiltInRegistries.ITEM.getKey(result.asItem()); }
	public RecipeBuilder unlockedBy(String name, JsonObject criterion) { criteria.add(name, criterion); return this; }
	public void save(RecipeOutput output) {
		recipe.add("result", JsonParser.parseString("{\"count\":1,\"id\":\"" + id + "\"}"));
		// Unlike Minecraft, the advancement has no has_the_recipe criterion or requirements.
		var advancement = JsonParser.parseString("{\"parent\":\"minecraft:recipes/root\",\"criteria\":{},\"rewards\":{\"recipes\":[\"" + id + "\"]}}").getAsJsonObject();
		advancement.add("criteria", criteria);
		output.accept(id, recipe, advancement);
	}
}
