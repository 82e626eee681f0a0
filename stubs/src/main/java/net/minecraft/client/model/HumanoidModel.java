// Minecraft stand-in.
package net.minecraft.client.model;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;
public class HumanoidModel<T extends LivingEntity> {
	/**
	 * Only a body cube; Minecraft's model also has head, arms and legs.
	 */
	public final ModelPart body = new ModelPart(List.of(new ModelPart.Cube(-4, 0, -2, 8, 24, 4)));
	public ArmPose leftArmPose = ArmPose.EMPTY, rightArmPose = ArmPose.EMPTY;
	public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) { body.render(poseStack, buffer, packedLight, packedOverlay, color); }
	public enum ArmPose { EMPTY, ITEM, THROW_SPEAR }
}
