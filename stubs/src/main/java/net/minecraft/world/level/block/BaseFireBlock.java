// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public abstract class BaseFireBlock extends Block {
	protected BaseFireBlock(Properties properties) { super(properties); }
	/**
	 * Fire immunity and fire damage are skipped here, unlike Minecraft.
	 */
	protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) { entity.igniteForTicks(160); }
}
