// Stand-in for Minecraft's SkullBlock (its rotation property only).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public class SkullBlock extends Block {
	public static final IntegerProperty ROTATION = IntegerProperty.create("rotation", 0, 15);
	public SkullBlock(Properties properties) { super(properties); }
}
