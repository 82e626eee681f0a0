/*
 * A deprecated player statue block whose only change is to create the legacy block entity, so
 * placed blocks get the legacy entity type.
 */
package io.redspace.ironslib.statue.block.statue_block.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Deprecated
public class LegacyPlayerStatueBlock extends PlayerStatueBlock {
    @Override
    public @Nullable BlockEntity newBlockEntity(@NotNull BlockPos blockPos, @NotNull BlockState blockState) {
        return new LegacyPlayerStatueBlockEntity(blockPos, blockState);
    }
}
