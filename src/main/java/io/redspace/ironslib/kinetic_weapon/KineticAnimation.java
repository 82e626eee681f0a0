package io.redspace.ironslib.kinetic_weapon;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.ArmedEntityRenderState;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;

/**
 * Poses the third-person arms and held item, and the first-person held item,
 * while a kinetic weapon is in use.
 */
public interface KineticAnimation {
	/**
	 * Pose a kinetic weapon's held item while it is being used, in first person.
	 */
	void firstPersonUse(float partialTick, PoseStack poseStack, float ticksUsingItem, HumanoidArm arm, ItemStack itemStack);

	/**
	 * Pose a holder's third-person arms while they use a kinetic weapon.
	 * Default: no adjustment.
	 */
	default void thirdPersonArmPose(ModelPart arm, ModelPart head, boolean holdingInRightArm, ItemStack itemStack, HumanoidRenderState state) {
		// default: no adjustment
	}

	/**
	 * Pose the held item in third person while a kinetic weapon is in use. Default: no adjustment,
	 * so an animation that only changes first person need not override it.
	 */
	default void thirdPersonItem(
			ArmedEntityRenderState state,
			PoseStack poseStack,
			float ticksUsingItem,
			HumanoidArm arm,
			ItemStack itemStack
	) {
		// default: no adjustment
	}
}
