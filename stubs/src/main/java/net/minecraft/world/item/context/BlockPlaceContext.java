// Stand-in for Minecraft.
package net.minecraft.world.item.context;

import net.minecraft.core.*;

public class BlockPlaceContext extends UseOnContext {
	public BlockPlaceContext(UseOnContext context) { super(context.getPlayer(), context.getHand(), context.getHitResult()); }
	public BlockPos getClickedPos() {
		BlockPos clicked = getHitResult().getBlockPos();
		return getLevel().getBlockState(clicked).isAir() ? clicked : clicked.relative(getHitResult().getDirection());
	}
	public boolean canPlace() { return getLevel().getBlockState(getClickedPos()).isAir(); }
}
