// Stand-in for Minecraft.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;

public class HumanoidModel<T extends LivingEntity> {
	public final ModelPart head = part(-4, -8, -4, 8, 8, 8);
	public final ModelPart body = part(-4, 0, -2, 8, 12, 4);
	public final ModelPart rightArm = part(-3, -2, -2, 4, 12, 4);
	public final ModelPart leftArm = part(-1, -2, -2, 4, 12, 4);
	public final ModelPart rightLeg = part(-2, 0, -2, 4, 12, 4);
	public final ModelPart leftLeg = part(-2, 0, -2, 4, 12, 4);
	public ArmPose leftArmPose = ArmPose.EMPTY;
	public ArmPose rightArmPose = ArmPose.EMPTY;
	private static ModelPart part(float x, float y, float z, float width, float height, float depth) {
		return new ModelPart(List.of(new ModelPart.Cube(x, y, z, width, height, depth)));
	}
	public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
		for (ModelPart part : List.of(head, body, rightArm, leftArm, rightLeg, leftLeg)) part.render(poseStack, buffer, packedLight, packedOverlay, color);
	}
	public enum ArmPose {
		EMPTY, ITEM, THROW_SPEAR
	}
}
