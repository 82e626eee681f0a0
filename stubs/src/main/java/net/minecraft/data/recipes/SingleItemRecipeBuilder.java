// Minecraft stand-in.
package net.minecraft.data.recipes;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
public class SingleItemRecipeBuilder extends RecipeBuilder {
	private SingleItemRecipeBuilder(Ingredient ingredient, ItemLike result) { super("{\"type\":\"minecraft:stonecutting\"}", result); recipe.add("ingredient", ingredient.toJson()); }
	/**
	 * Ignores category, which Minecraft's builder keeps.
	 */
	public static SingleItemRecipeBuilder stonecutting(Ingredient ingredient, RecipeCategory category, ItemLike result) { return new SingleItemRecipeBuilder(ingredient, result); }
}
