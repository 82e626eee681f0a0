// Stand-in for blaze3d.
package com.mojang.blaze3d.vertex;
public interface VertexConsumer { VertexConsumer addVertex(float x, float y, float z); VertexConsumer setColor(int color); }
