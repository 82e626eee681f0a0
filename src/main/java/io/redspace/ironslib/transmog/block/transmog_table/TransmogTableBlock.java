/*
 * Block that opens the transmog table menu when it is used with an empty hand.
 */
package io.redspace.ironslib.transmog.block.transmog_table;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class TransmogTableBlock extends Block {
    private static final Component TITLE = Component.translatable("container.irons_lib.transmog_table");

    public TransmogTableBlock(Properties properties) { super(properties); }

    @Override protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // Only the server opens the menu, and it binds the menu to this level and position so that
        // stillValid and the forge sound refer to this block.
        if (!level.isClientSide()) {
            player.openMenu(new SimpleMenuProvider((containerId, inventory, menuPlayer) -> new TransmogTableMenu(containerId, inventory, ContainerLevelAccess.create(level, pos)), TITLE));
        }
        // Returns SUCCESS on the client and CONSUME on the server.
        return InteractionResult.sidedSuccess(level.isClientSide());
    }
}
