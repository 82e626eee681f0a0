/*
 * Generates crafting data for two of the library's block items at data-generation time.
 * onGatherData registers an instance with the generator, which later calls buildRecipes with a
 * RecipeOutput, and each builder chain saves one recipe into it.
 */
package io.redspace.ironslib.internal.datagen;

import io.redspace.ironslib.registry.IronsLibRegistries;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.SingleItemRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public class IronsLibRecipeProvider extends RecipeProvider {

    public IronsLibRecipeProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pRegistries) {
        super(pOutput, pRegistries);
    }

    public static void onGatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        // Passing includeServer() means the provider runs only when server data is requested;
        // recipes are server data.
        generator.addProvider(event.includeServer(), new IronsLibRecipeProvider(generator.getPackOutput(), event.getLookupProvider()));
    }

    @Override
    protected void buildRecipes(RecipeOutput recipeOutput) {

        // A two-row, one-column shape: a gold ingot directly above a smithing table yields the
        // transmog table. The recipe unlocks once the player holds a smithing table.
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, IronsLibRegistries.ItemRegistry.TRANSMOG_TABLE_BLOCK_ITEM.get())
                .pattern("-")
                .pattern("#")
                .define('-', Items.GOLD_INGOT)
                .define('#', Items.SMITHING_TABLE)
                .unlockedBy("has_smithing_table", has(Items.SMITHING_TABLE)).save(recipeOutput);

        // With no count given, one chiseled stone brick cut in a stonecutter gives one player
        // statue item.
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(Items.CHISELED_STONE_BRICKS), RecipeCategory.DECORATIONS, IronsLibRegistries.ItemRegistry.PLAYER_STATUE_BLOCK_ITEM.get())
                .unlockedBy("has_chiseled_stone_bricks", has(Items.CHISELED_STONE_BRICKS)).save(recipeOutput);

    }

}
