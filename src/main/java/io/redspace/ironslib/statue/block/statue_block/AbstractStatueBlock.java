/*
 * Base for statue blocks that fill a box of several blocks. Placement first checks that the whole
 * box is air. setPlacedBy then fills the other cells with the same state, marked with their
 * offsets. Breaking any cell finds the primary cell from those offsets and removes the rest of the
 * box, and all cells share the primary's facing.
 */
package io.redspace.ironslib.statue.block.statue_block;

import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

/** A statue of xSize by ySize by zSize blocks; each part's X_POS, Y_POS and Z_POS give its offset from the primary block. */
public abstract class AbstractStatueBlock extends Block implements EntityBlock {
    /**
     * Offsets run from 0 to 3, so each size must be between 1 and 4; a larger size would need
     * offsets these properties cannot hold.
     */
    public static final IntegerProperty X_POS = IntegerProperty.create("x_pos", 0, 3);
    public static final IntegerProperty Y_POS = IntegerProperty.create("y_pos", 0, 3);
    public static final IntegerProperty Z_POS = IntegerProperty.create("z_pos", 0, 3);
    public final int xSize;
    public final int ySize;
    public final int zSize;

    protected AbstractStatueBlock(Properties properties, int xSize, int ySize, int zSize) {
        super(properties);
        this.xSize = xSize;
        this.ySize = ySize;
        this.zSize = zSize;
    }

    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(X_POS, Y_POS, Z_POS, SkullBlock.ROTATION); }

    @Nullable
    @Override public BlockState getStateForPlacement(BlockPlaceContext context) {
        for (BlockPos part : footprint(context.getClickedPos())) {
            if (!context.getLevel().getBlockState(part).isAir()) {
                return null;
            }
        }
        // Adding 180 degrees to the placer's yaw turns the statue to face them. The primary cell
        // keeps its default offsets of 0.
        return defaultBlockState().setValue(SkullBlock.ROTATION, RotationSegment.convertToSegment(context.getRotation() + 180.0F));
    }

    @Override public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        for (BlockPos part : footprint(pos)) {
            if (!part.equals(pos)) {
                // For example, a 1 by 2 by 1 statue placed at (5, 64, 5) sets (5, 65, 5) with
                // Y_POS 1. Flag 3 updates both neighbours and clients.
                level.setBlock(part, state.setValue(X_POS, part.getX() - pos.getX()).setValue(Y_POS, part.getY() - pos.getY()).setValue(Z_POS, part.getZ() - pos.getZ()), 3);
            }
        }
    }

    @Override protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // This runs only when the block itself goes, not on a change between its own states.
        // Breaking (5, 65, 5) with Y_POS 1 gives the primary (5, 64, 5) and clears the whole box,
        // and cells now holding another block are left alone.
        if (!newState.is(this)) {
            BlockPos primary = pos.offset(-state.getValue(X_POS), -state.getValue(Y_POS), -state.getValue(Z_POS));
            for (BlockPos part : footprint(primary)) {
                if (level.getBlockState(part).is(this)) {
                    level.removeBlock(part, false);
                }
            }
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    private Iterable<BlockPos> footprint(BlockPos primary) { return BlockPos.betweenClosed(primary, primary.offset(xSize - 1, ySize - 1, zSize - 1)); }
}
