// Minecraft stand-in.
package net.minecraft.data.recipes;
import com.google.gson.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.world.level.*;
public abstract class RecipeProvider implements DataProvider {
	private final PackOutput output;
	public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) { this.output = output; }
	public CompletableFuture<?> run() {
		buildRecipes((id, recipe, advancement) -> {
			var folder = output.getOutputFolder().resolve("data/" + id.getNamespace());
			DataProvider.saveStable(recipe, folder.resolve("recipe/" + id.getPath() + ".json"));
			DataProvider.saveStable(advancement, folder.resolve("advancement/recipes/" + id.getPath() + ".json"));
		});
		// The files are written before this returns, so the future is already complete;
		// Minecraft's run returns a future over its pending cache writes.
		return CompletableFuture.completedFuture(null);
	}
	protected abstract void buildRecipes(RecipeOutput output);
	protected static JsonObject has(ItemLike item) {
		var id = BuiltInRegistries.ITEM.getKey(item.asItem()).toString();
		return JsonParser.parseString("{\"trigger\":\"minecraft:inventory_changed\",\"conditions\":{\"items\":[{\"items\":\"" + id + "\"}]}}").getAsJsonObject();
	}
}
