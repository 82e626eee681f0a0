// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
public class BlockItem extends Item {
	private final Block block;
	public BlockItem(Block block, Properties properties) { super(properties); this.block = block; }
	public InteractionResult useOn(UseOnContext context) { return place(new BlockPlaceContext(context)); }
	public InteractionResult place(BlockPlaceContext context) {
		var state = context.canPlace() ? block.getStateForPlacement(context) : null;
		if (state == null) return InteractionResult.FAIL;
		var level = context.getLevel();
		var pos = context.getClickedPos();
		level.setBlock(pos, state, 11);
		var stack = context.getItemInHand();
		updateCustomBlockEntityTag(pos, level, context.getPlayer(), stack, state);
		block.setPlacedBy(level, pos, state, context.getPlayer(), stack);
		// One item is removed even for creative players, unlike Minecraft, which keeps the stack
		// in creative mode.
		stack.shrink(1);
		return InteractionResult.sidedSuccess(level.isClientSide());
	}
	protected boolean updateCustomBlockEntityTag(BlockPos pos, Level level, Player player, ItemStack stack, BlockState state) { return false; }
}
