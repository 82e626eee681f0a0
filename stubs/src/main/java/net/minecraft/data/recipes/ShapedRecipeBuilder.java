// Minecraft stand-in.
package net.minecraft.data.recipes;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
public class ShapedRecipeBuilder extends RecipeBuilder {
	private ShapedRecipeBuilder(ItemLike result) { super("{\"type\":\"minecraft:crafting_shaped\",\"category\":\"misc\",\"key\":{},\"pattern\":[]}", result); }
	/**
	 * The category is ignored and the JSON always says misc; Minecraft derives the book category
	 * from it.
	 */
	public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(result); }
	public ShapedRecipeBuilder pattern(String row) { recipe.getAsJsonArray("pattern").add(row); return this; }
	public ShapedRecipeBuilder define(Character symbol, ItemLike item) { recipe.getAsJsonObject("key").add(symbol.toString(), Ingredient.of(item).toJson()); return this; }
}
