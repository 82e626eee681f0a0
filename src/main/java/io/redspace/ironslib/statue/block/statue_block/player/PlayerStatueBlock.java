package io.redspace.ironslib.statue.block.statue_block.player;

import io.redspace.ironslib.internal.network.PlatformPacketDistributor;
import io.redspace.ironslib.internal.network.packet.OpenStatuePoseScreenPacket;
import io.redspace.ironslib.statue.block.statue_block.AbstractStatueBlock;
import io.redspace.ironslib.statue.block.statue_block.decorative.DecorativeStatueBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A one by two by one statue of a player, drawn by PlayerStatueBlockRenderer.
 */
public class PlayerStatueBlock extends AbstractStatueBlock {
    public PlayerStatueBlock() {
        super(Properties.ofFullCopy(Blocks.STONE).noOcclusion(), 1, 2, 1);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new PlayerStatueBlockEntity(pos, state);
    }

    /**
     * Using an unlocked statue opens the pose screen for its primary block.
     */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (player instanceof ServerPlayer serverPlayer && level.getBlockEntity(pos) instanceof DecorativeStatueBlockEntity statue
                && statue.getPrimaryController() instanceof PlayerStatueBlockEntity primary && !primary.locked) {
            PlatformPacketDistributor.sendToPlayer(serverPlayer, new OpenStatuePoseScreenPacket(primary.getBlockPos()));
        }
        return InteractionResult.sidedSuccess(level.isClientSide());
    }
}
