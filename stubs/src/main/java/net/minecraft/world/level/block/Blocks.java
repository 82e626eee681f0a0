// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class Blocks {
	public static final Block AIR = register("air");
	public static final Block STONE = register("stone");
	public static final Block CRAFTING_TABLE = register("crafting_table");
	public static final Block SMITHING_TABLE = register("smithing_table");
	public static final Block CHISELED_STONE_BRICKS = register("chiseled_stone_bricks");
	public static final Block SOUL_FIRE = register("soul_fire", new SoulFireBlock(Block.Properties.of()));
	private static Block register(String name) { return register(name, new Block(Block.Properties.of())); }
	private static Block register(String name, Block block) { return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block); }
}
