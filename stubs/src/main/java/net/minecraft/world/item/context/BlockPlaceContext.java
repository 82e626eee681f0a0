// Minecraft stand-in.
package net.minecraft.world.item.context;
import net.minecraft.core.*;
public class BlockPlaceContext extends UseOnContext {
	public BlockPlaceContext(UseOnContext context) { super(context.player, context.hand, context.hitResult); }
	public BlockPos getClickedPos() {
		var clicked = hitResult.getBlockPos();
		// Only air counts as replaceable here, unlike Minecraft's canBeReplaced check.
		return getLevel().getBlockState(clicked).isAir() ? clicked : clicked.relative(hitResult.getDirection());
	}
	public boolean canPlace() { return getLevel().getBlockState(getClickedPos()).isAir(); }
}
