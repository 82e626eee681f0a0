// Minecraft stand-in.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType renderType);
	class BufferSource implements MultiBufferSource {
		public final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();
		public BufferBuilder getBuffer(RenderType renderType) { return buffers.computeIfAbsent(renderType, t -> new BufferBuilder()); }
		/**
		 * Discards buffers without drawing them, unlike Minecraft.
		 */
		public void endBatch() { buffers.clear(); }
	}
}
