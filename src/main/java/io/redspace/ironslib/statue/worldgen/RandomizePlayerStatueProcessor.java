/*
 * Structure processor that runs while a template is placed and fills each primary player-statue
 * cell with a random player and pose. Blocks other than the two player-statue block types, and
 * non-primary cells, pass through unchanged. The player is chosen from profiles whose permissions
 * support statues. Its UUID and a pose name are written into the block's NBT under "playerUuid"
 * and "pose". When no profile qualifies, the block is left as the template has it.
 */
package io.redspace.ironslib.statue.worldgen;

import com.mojang.serialization.MapCodec;

import io.redspace.ironslib.patreon.PatreonData;
import io.redspace.ironslib.patreon.data.ProfileResult;
import io.redspace.ironslib.registry.IronsLibRegistries;
import io.redspace.ironslib.statue.PlayerStatuePose;
import io.redspace.ironslib.statue.block.statue_block.AbstractStatueBlock;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.jetbrains.annotations.NotNull;

public class RandomizePlayerStatueProcessor extends StructureProcessor {
    /**
     * The processor has no settings, so the codec encodes it as a unit value and decodes by
     * building a new instance.
     */
    public static final MapCodec<RandomizePlayerStatueProcessor> MAP_CODEC = MapCodec.unit(RandomizePlayerStatueProcessor::new);

    @Nullable
    @Override
    public StructureTemplate.StructureBlockInfo process(@NotNull LevelReader level, @NotNull BlockPos blockPos, @NotNull BlockPos pivot, StructureTemplate.StructureBlockInfo blockInfo, StructureTemplate.@NotNull StructureBlockInfo relativeBlockInfo, @NotNull StructurePlaceSettings settings, @Nullable StructureTemplate template) {

        BlockState state = blockInfo.state();

        // Both the current and the legacy statue blocks are handled.
        if (!state.is(IronsLibRegistries.BlockRegistry.PLAYER_STATUE_BLOCK.get())
                && !state.is(IronsLibRegistries.Legacy.BlockRegistry.PLAYER_STATUE_BLOCK.get())) {
            return relativeBlockInfo;
        }

        // Only the primary cell, with all offsets zero, receives data; the other cells of the
        // statue are left alone.
        boolean isPrimary = state.getValue(AbstractStatueBlock.X_POS) == 0
                && state.getValue(AbstractStatueBlock.Y_POS) == 0
                && state.getValue(AbstractStatueBlock.Z_POS) == 0;

        if (!isPrimary) {
            return relativeBlockInfo;
        }

        List<ProfileResult> profiles = PatreonData.getInstance().getProfileValues()
                .stream().filter(profileResult -> profileResult.permissions().supportsStatues()).toList();

        if (profiles.isEmpty()) {
            return relativeBlockInfo;
        }

        // Math.random() is in [0,1), so the index falls in 0..size-1; for example, 0.99 with 3
        // profiles gives index 2. The choice does not use the placement settings, so it can differ
        // between placements of the same template.
        ProfileResult profile = profiles.get((int) (Math.random() * profiles.size()));
        UUID uuid = profile.uuid();
        var pose = PlayerStatuePose.values()[(int) (Math.random() * PlayerStatuePose.values().length)];

        CompoundTag compoundTag = relativeBlockInfo.nbt();

        // A template block with no NBT gets a new tag; an existing tag keeps its other keys.
        if (compoundTag == null) {
            compoundTag = new CompoundTag();
        }

        compoundTag.putUUID("playerUuid", uuid);
        compoundTag.putString("pose", pose.getSerializedName());

        // Returns new block info at the same position and state, carrying the updated tag.
        return new StructureTemplate.StructureBlockInfo(relativeBlockInfo.pos(), relativeBlockInfo.state(), compoundTag);
    }

    @Override
    protected @NotNull StructureProcessorType<?> getType() {
        return IronsLibRegistries.StructureProcessorRegistry.RANDOMIZE_PLAYER_STATUE_PROCESSOR_TYPE.get();
    }
}
