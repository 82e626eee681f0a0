/*
 * Block entity for one cell of a multi-block statue, whose block state stores the cell's X, Y and
 * Z offset from the primary cell. Offsets that are all zero mark the primary cell. Any other cell
 * finds the primary by subtracting its offsets from its own position and asking the level for the
 * block entity there.
 */
package io.redspace.ironslib.statue.block.statue_block.decorative;

import io.redspace.ironslib.statue.block.statue_block.AbstractStatueBlock;

import java.util.Optional;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class DecorativeStatueBlockEntity extends BlockEntity {

    /**
     * Wraps a deferred type supplier, so the type is resolved only when a block entity is created,
     * not when the factory is built.
     */
    public static BlockEntityType.BlockEntitySupplier<DecorativeStatueBlockEntity> from(Supplier<BlockEntityType<DecorativeStatueBlockEntity>> type) {
        return (pos, state) -> new DecorativeStatueBlockEntity(type.get(), pos, state);
    }

    public DecorativeStatueBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        super(type, pos, blockState);
    }

    public boolean isPrimary() {
        BlockState state = getBlockState();
        return state.getValue(AbstractStatueBlock.X_POS) == 0
                && state.getValue(AbstractStatueBlock.Y_POS) == 0
                && state.getValue(AbstractStatueBlock.Z_POS) == 0;
    }
    @NotNull
    public Optional<DecorativeStatueBlockEntity> getPrimaryControllerOpt() {
        // Empty whenever getPrimaryController returns null.
        return Optional.ofNullable(this.getPrimaryController());
    }

    @Nullable
    public DecorativeStatueBlockEntity getPrimaryController() {

        BlockState state = getBlockState();
        int xPos = state.getValue(AbstractStatueBlock.X_POS);
        int yPos = state.getValue(AbstractStatueBlock.Y_POS);
        int zPos = state.getValue(AbstractStatueBlock.Z_POS);

        if (xPos == 0 && yPos == 0 && zPos == 0) {
            return this;
        }

        // Steps back by the stored offsets: a cell at (5,64,3) with offsets (1,2,0) looks at
        // (4,62,3). Returns null if no level is attached or that spot holds no decorative statue
        // block entity.
        if (level != null && level.getBlockEntity(this.getBlockPos().offset(-xPos, -yPos, -zPos)) instanceof DecorativeStatueBlockEntity statueBlock) {
            return statueBlock;
        }
        return null;
    }
}
