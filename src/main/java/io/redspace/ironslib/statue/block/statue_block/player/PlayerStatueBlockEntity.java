/*
 * Block entity that stores a statue's player uuid, pose and locked flag, saves them to NBT and
 * syncs them to clients. setPose and setStatueData both call setChanged, which marks the entity
 * for saving and sends a block update. The client then receives getUpdatePacket, built from
 * getUpdateTag, which carries the same fields as saveAdditional.
 */
package io.redspace.ironslib.statue.block.statue_block.player;

import io.redspace.ironslib.registry.*;
import io.redspace.ironslib.statue.*;
import io.redspace.ironslib.statue.block.statue_block.decorative.*;
import java.util.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.level.block.state.*;

public class PlayerStatueBlockEntity extends DecorativeStatueBlockEntity {
    @Nullable
    private UUID playerUuid;
    private PlayerStatuePose pose = PlayerStatuePose.defaultPose();
    /**
     * Package-private so PlayerStatueBlock can refuse the pose screen for locked statues.
     */
    boolean locked;

    public PlayerStatueBlockEntity(BlockPos pos, BlockState blockState) { super(IronsLibRegistries.BlockRegistry.STATUE_BLOCK_ENTITY.get(), pos, blockState); }

    /**
     * Only sets the field; nothing is saved or synced until setChanged runs.
     */
    public void setPlayerUuid(UUID playerUuid) { this.playerUuid = playerUuid; }

    public void setPose(PlayerStatuePose pose) { this.pose = pose; setChanged(); }

    public void setStatueData(StatueData data) { this.playerUuid = data.uuid(); this.pose = data.pose(); this.locked = data.locked(); setChanged(); }

    /**
     * level is null before the entity joins a world, as for the item renderer's copy, and then no
     * update is sent.
     */
    @Override public void setChanged() { super.setChanged(); if (level != null) level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 3); }

    @Nullable
    public StatueData getStatueData() { return playerUuid == null ? null : new StatueData(playerUuid, pose, locked); }

    @Override protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        if (playerUuid != null) {
            tag.putUUID("playerUuid", playerUuid);
        }
        tag.putString("pose", pose.getSerializedName());
        tag.putBoolean("locked", locked);
    }

    @Override public CompoundTag getUpdateTag(HolderLookup.Provider registries) { return saveWithoutMetadata(registries); }

    @Override public ClientboundBlockEntityDataPacket getUpdatePacket() { return ClientboundBlockEntityDataPacket.create(this); }

    @Override protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        playerUuid = tag.hasUUID("playerUuid") ? tag.getUUID("playerUuid") : null;
        // A missing or unknown pose name falls back to STANDING, and a missing locked key reads as
        // false.
        pose = PlayerStatuePose.CODEC.byName(tag.getString("pose"), PlayerStatuePose.defaultPose());
        locked = tag.getBoolean("locked");
    }
}
