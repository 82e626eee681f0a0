// Minecraft stand-in.
package net.minecraft.world.item.crafting;
import com.google.gson.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.*;
public record Ingredient(ItemLike item) {
	public static Ingredient of(ItemLike item) { return new Ingredient(item); }
	public JsonObject toJson() { var json = new JsonObject(); json.addProperty("item", BuiltInRegistries.ITEM.getKey(item.asItem()).toString()); return json; }
}
