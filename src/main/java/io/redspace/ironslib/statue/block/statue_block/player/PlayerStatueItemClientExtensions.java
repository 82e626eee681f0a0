/*
 * Draws the player statue item by rendering a block entity instead of a flat model. Each render
 * call builds a fresh statue at BlockPos.ZERO with the default block state. It copies the stack's
 * StatueData into the statue when present, then hands it to the block entity renderer.
 */
package io.redspace.ironslib.statue.block.statue_block.player;

import com.mojang.blaze3d.vertex.*;
import io.redspace.ironslib.registry.*;
import io.redspace.ironslib.statue.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.client.extensions.common.*;

public class PlayerStatueItemClientExtensions implements IClientItemExtensions {
    private final BlockEntityWithoutLevelRenderer renderer = new BlockEntityWithoutLevelRenderer() {
        @Override public void renderByItem(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
            PlayerStatueBlockEntity statue = new PlayerStatueBlockEntity(BlockPos.ZERO, IronsLibRegistries.BlockRegistry.PLAYER_STATUE_BLOCK.get().defaultBlockState());
            StatueData data = StatueData.get(stack);
            // Without data the statue has no uuid, so getStatueData reports nothing for it.
            if (data != null) {
                statue.setStatueData(data);
            }
            Minecraft.getInstance().getBlockEntityRenderDispatcher().renderItem(statue, poseStack, buffer, packedLight, packedOverlay);
        }
    };

    @Override public BlockEntityWithoutLevelRenderer getCustomRenderer() { return renderer; }
}
