// Minecraft stand-in.
package net.minecraft.client.renderer.blockentity;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.level.block.entity.*;
public class BlockEntityRenderDispatcher {
	public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new HashMap<>();
	@SuppressWarnings("unchecked")
	public <E extends BlockEntity> void renderItem(E blockEntity, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// New renderer each call; Minecraft reuses them and skips types without one.
		var renderer = (BlockEntityRenderer<E>) PROVIDERS.get(blockEntity.getType()).create(new BlockEntityRendererProvider.Context());
		renderer.render(blockEntity, 0, poseStack, bufferSource, packedLight, packedOverlay);
	}
}
