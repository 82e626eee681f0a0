// Minecraft stand-in.
package net.minecraft.client.model.geom;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import org.joml.*;
public class ModelPart {
	public float x, y, z, xRot, yRot, zRot;
	private List<Cube> cubes;
	public ModelPart(List<Cube> cubes) { this.cubes = cubes; }
	public void setPos(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }
	public void setRotation(float xRot, float yRot, float zRot) { this.xRot = xRot; this.yRot = yRot; this.zRot = zRot; }
	public void render(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay) { render(poseStack, consumer, packedLight, packedOverlay, -1); }
	/**
	 * Ignores light and overlay, and draws no child parts, unlike Minecraft.
	 */
	public void render(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, int color) {
		poseStack.pushPose();
		poseStack.translate(x / 16, y / 16, z / 16);
		poseStack.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot));
		for (var cube : cubes) cube.compile(poseStack.last().pose(), consumer, color);
		poseStack.popPose();
	}
	public record Cube(float minX, float minY, float minZ, float width, float height, float depth) {
		void compile(Matrix4f pose, VertexConsumer consumer, int color) {
			// Writes the 8 corners three times, not Minecraft's 6 faces with texture coordinates
			// and normals.
			for (int i = 0; i < 24; i++) {
				var vertex = pose.transformPosition(new Vector3f(minX + (i & 1) * width, minY + (i >> 1 & 1) * height, minZ + (i >> 2 & 1) * depth).div(16));
				consumer.addVertex(vertex.x, vertex.y, vertex.z).setColor(color);
			}
		}
	}
}
