/*
 * Stone-like, non-occluding statue, one block wide and two tall, whose right-click opens the pose
 * screen. On the server it sends the player the position of the PlayerStatueBlockEntity that the
 * clicked block entity reports as its controller. Nothing is sent when that statue is locked.
 */
package io.redspace.ironslib.statue.block.statue_block.player;

import io.redspace.ironslib.internal.network.*;
import io.redspace.ironslib.internal.network.packet.*;
import io.redspace.ironslib.statue.block.statue_block.*;
import io.redspace.ironslib.statue.block.statue_block.decorative.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class PlayerStatueBlock extends AbstractStatueBlock {
    public PlayerStatueBlock() { super(Properties.ofFullCopy(Blocks.STONE).noOcclusion(), 1, 2, 1); }

    @Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new PlayerStatueBlockEntity(pos, state); }

    @Override protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // If any check fails nothing is sent, but the click still counts as handled. sidedSuccess
        // gives SUCCESS on the client and CONSUME on the server.
        if (player instanceof ServerPlayer serverPlayer && level.getBlockEntity(pos) instanceof DecorativeStatueBlockEntity statue
                && statue.getPrimaryController() instanceof PlayerStatueBlockEntity primary && !primary.locked) {
            PlatformPacketDistributor.sendToPlayer(serverPlayer, new OpenStatuePoseScreenPacket(primary.getBlockPos()));
        }
        return InteractionResult.sidedSuccess(level.isClientSide());
    }
}
