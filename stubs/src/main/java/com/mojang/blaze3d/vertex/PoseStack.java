// blaze3d stand-in.
package com.mojang.blaze3d.vertex;
import org.joml.*;
public class PoseStack {
	/**
	 * More than 63 nested pushes throw here, unlike Minecraft.
	 */
	private Matrix4fStack pose = new Matrix4fStack(64);
	public void pushPose() { pose.pushMatrix(); }
	public void popPose() { pose.popMatrix(); }
	public Pose last() { return new Pose(pose); }
	public void translate(double x, double y, double z) { pose.translate((float) x, (float) y, (float) z); }
	public void mulPose(Quaternionf rotation) { pose.rotate(rotation); }
	public record Pose(Matrix4f pose) {}
}
