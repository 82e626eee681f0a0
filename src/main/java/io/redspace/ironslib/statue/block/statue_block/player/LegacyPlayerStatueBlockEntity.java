/*
 * A deprecated player statue block entity that keeps all of its parent's behaviour but reports the
 * legacy registry's block entity type.
 */
package io.redspace.ironslib.statue.block.statue_block.player;

import io.redspace.ironslib.registry.IronsLibRegistries;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

@Deprecated
public class LegacyPlayerStatueBlockEntity extends PlayerStatueBlockEntity {
    public LegacyPlayerStatueBlockEntity(BlockPos pos, BlockState blockState) {
        super(pos, blockState);
    }

    /**
     * The constructor passes no type to the parent, so this override supplies the legacy type. It
     * is fetched from the registry on each call.
     */
    @Override
    public @NotNull BlockEntityType<?> getType() {
        return IronsLibRegistries.Legacy.BlockRegistry.STATUE_BLOCK_ENTITY.get();
    }
}
