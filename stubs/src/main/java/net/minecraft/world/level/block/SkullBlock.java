// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.properties.*;
public class SkullBlock {
	public static final IntegerProperty ROTATION = IntegerProperty.create("rotation", 0, 15);
}
