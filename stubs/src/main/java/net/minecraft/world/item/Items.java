// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
public class Items {
	public static final Item GOLD_INGOT = register("gold_ingot", new Item(new Item.Properties()));
	public static final Item SMITHING_TABLE = register("smithing_table", new BlockItem(Blocks.SMITHING_TABLE, new Item.Properties()));
	public static final Item CHISELED_STONE_BRICKS = register("chiseled_stone_bricks", new BlockItem(Blocks.CHISELED_STONE_BRICKS, new Item.Properties()));
	public static final Item DIAMOND_CHESTPLATE = register("diamond_chestplate", new ArmorItem(EquipmentSlot.CHEST, new Item.Properties()));
	public static final Item TRIDENT = register("trident", new Item(new Item.Properties()) {
		public int getUseDuration(ItemStack stack, LivingEntity entity) { return 72000; }
	});
	private static Item register(String name, Item item) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item); }
}
