// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.level.block.entity.*;

public class BlockEntityRenderDispatcher {
	public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new HashMap<>();
	private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();
	@SuppressWarnings("unchecked")
	public <E extends BlockEntity> boolean renderItem(E blockEntity, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		var renderer = (BlockEntityRenderer<E>) renderers.computeIfAbsent(blockEntity.getType(), type -> {
			var provider = PROVIDERS.get(type);
			return provider == null ? null : provider.create(new BlockEntityRendererProvider.Context());
		});
		if (renderer == null) return false;
		renderer.render(blockEntity, 0.0F, poseStack, bufferSource, packedLight, packedOverlay);
		return true;
	}
}
