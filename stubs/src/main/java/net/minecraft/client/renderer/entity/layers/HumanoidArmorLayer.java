// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>> extends RenderLayer<T, M> {
	public HumanoidArmorLayer(LivingEntityRenderer<T, M> renderer) { super(renderer); }
	public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount,
					   float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack stack = slot.isArmor() ? entity.getItemBySlot(slot) : ItemStack.EMPTY;
			if (!(stack.getItem() instanceof ArmorItem)) continue;
			ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
			RenderType type = RenderType.armorCutoutNoCull(id.withPath("textures/models/armor/" + id.getPath() + ".png"));
			getParentModel().renderToBuffer(poseStack, buffer.getBuffer(type), packedLight, OverlayTexture.NO_OVERLAY, -1);
		}
	}
}
