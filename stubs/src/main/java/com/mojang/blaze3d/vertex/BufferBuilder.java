// blaze3d stand-in.
package com.mojang.blaze3d.vertex;
import java.util.*;
import org.joml.*;
public class BufferBuilder implements VertexConsumer {
	public final List<Vector3f> vertices = new ArrayList<>();
	public final List<Integer> colors = new ArrayList<>();
	/**
	 * Positions go to a plain list, not an encoded buffer.
	 */
	public VertexConsumer addVertex(float x, float y, float z) { vertices.add(new Vector3f(x, y, z)); return this; }
	public VertexConsumer setColor(int color) { colors.add(color); return this; }
}
