// Minecraft stand-in.
package net.minecraft.client.renderer.entity.player;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.model.HumanoidModel.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, HumanoidModel<AbstractClientPlayer>> {
	public PlayerRenderer() { super(new HumanoidModel<>()); }
	public void render(AbstractClientPlayer player, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		model.rightArmPose = getArmPose(player, InteractionHand.MAIN_HAND);
		model.leftArmPose = getArmPose(player, InteractionHand.OFF_HAND);
		super.render(player, entityYaw, partialTick, poseStack, buffer, packedLight);
	}
	private static ArmPose getArmPose(AbstractClientPlayer player, InteractionHand hand) {
		var stack = player.getItemInHand(hand);
		// Only tridents get THROW_SPEAR here; Minecraft picks among more poses by the item's use
		// animation.
		return stack.isEmpty() ? ArmPose.EMPTY : player.getUsedItemHand() == hand && player.getUseItemRemainingTicks() > 0 && stack.getItem() == Items.TRIDENT ? ArmPose.THROW_SPEAR : ArmPose.ITEM;
	}
}
