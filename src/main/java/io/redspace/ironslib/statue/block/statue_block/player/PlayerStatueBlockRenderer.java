/*
 * Draws a player statue only from its primary cell, so one figure is drawn per multi-block
 * structure rather than one per cell. The pose is centred on the block footprint and turned by the
 * skull-style rotation property. Then the stone base is drawn and the pose is lifted by the base
 * height before the figure is drawn. The figure's texture and model shape come from a lookup by
 * the stored player UUID; when that yields the NULL holder, a placeholder model is drawn instead.
 * The render box is unbounded so the figure stays visible when only some of its cells are in view.
 */
package io.redspace.ironslib.statue.block.statue_block.player;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import io.redspace.ironslib.statue.PlayerStatueModelType;
import io.redspace.ironslib.statue.StatueData;
import io.redspace.ironslib.statue.block.statue_block.AbstractStatueBlock;
import io.redspace.ironslib.statue.block.statue_block.StaticModel;
import io.redspace.ironslib.statue.client.StatueTextureHolder;
import io.redspace.ironslib.statue.client.StatueTextureManager;

import java.util.Map;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.SkullBlock;
import net.minecraft.world.level.block.state.properties.RotationSegment;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PlayerStatueBlockRenderer implements BlockEntityRenderer<PlayerStatueBlockEntity> {


    /**
     * Placeholder model drawn when no player texture resolves.
     */
    StaticModel nullModel;
    StaticModel statueBaseModel;

    /**
     * Holds one model per shape, and all three enum values have an entry, so the lookup in render
     * finds a model for any holder's model type.
     */
    private static final Map<PlayerStatueModelType, StaticModel> PLAYER_MODELS = Map.of(
            PlayerStatueModelType.WIDE, new StaticModel("irons_lib", "player"),
            PlayerStatueModelType.SLIM, new StaticModel("irons_lib", "player_slim"),
            PlayerStatueModelType.LEGACY, new StaticModel("irons_lib", "player_legacy")
    );

    public PlayerStatueBlockRenderer(BlockEntityRendererProvider.Context context) {
        this.nullModel = new StaticModel("irons_lib", "sbeve");
        this.statueBaseModel = new StaticModel("irons_lib", "statue_base");
    }


    @Override
    public void render(@NotNull PlayerStatueBlockEntity statueBlock, float partialTick, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Non-primary cells draw nothing; the primary cell draws the whole statue.
        if (!statueBlock.isPrimary())
            return;

        // The block is needed for its xSize and zSize; any other block type draws nothing.
        if (!(statueBlock.getBlockState().getBlock() instanceof AbstractStatueBlock statue))
            return;

        poseStack.pushPose();

        // align the pose to the statue's rotation
        poseStack.translate(statue.xSize * 0.5F, 0, statue.zSize * 0.5F);
        // The stored rotation segment is converted to degrees and negated before rotating around
        // the Y axis.
        poseStack.mulPose(Axis.YP.rotationDegrees(
                -RotationSegment.convertToDegrees(statueBlock.getBlockState().getValue(SkullBlock.ROTATION))
        ));

        // render the statue's stone base block
        statueBaseModel.render(poseStack, RenderType::entityCutout, bufferSource, packedLight, packedOverlay);

        // One eighth of a block, the height of the base model, so the figure stands on top of it.
        float statueBaseHeight = 0.125F;
        // align the pose to the actual "surface" of the statue
        poseStack.translate(0, statueBaseHeight, 0);

        // determine which texture to display on the statue model
        var statueData = statueBlock.getStatueData();
        var statueTextureHolder = resolvePlayerStatue(statueData);
        // Compared by identity against the shared NULL holder, which resolvePlayerStatue returns
        // when statue data is missing.
        if (statueTextureHolder == StatueTextureManager.NULL) {
            nullModel.render(poseStack, RenderType::entityCutoutNoCull, bufferSource, packedLight, packedOverlay);
        } else {
            StaticModel playermodel = PLAYER_MODELS.get(statueTextureHolder.modelType());
            RenderType rendertype = RenderType.entityCutoutNoCull(statueTextureHolder.textureLocation());
            // The shared model is posed for this block entity, drawn, then flushed, keeping setup
            // and flush paired around each draw.
            playermodel.setupPose(statueBlock);
            playermodel.render(poseStack, rendertype, bufferSource, packedLight, packedOverlay);
            playermodel.flushPose();
        }

        // Matches the pushPose above, so the translations and rotation do not carry over to later
        // renders.
        poseStack.popPose();
    }

    @NotNull
    private StatueTextureHolder resolvePlayerStatue(@Nullable StatueData statueData) {
        // Null statue data maps straight to the NULL holder without a lookup.
        if (statueData == null) {
            return StatueTextureManager.NULL;
        }
        return StatueTextureManager.lookupUUID(statueData.uuid());
    }


    /*
        Uses an unbounded render box. Otherwise, the statue disappears if the top block is not visible
     */

    @Override
    public @NotNull AABB getRenderBoundingBox(@NotNull PlayerStatueBlockEntity blockEntity) {
        return AABB.INFINITE;
    }
}
