// Minecraft stand-in.
package net.minecraft;
public enum ChatFormatting {
	LIGHT_PURPLE(0xFF55FF), RED(0xFF5555), WHITE(0xFFFFFF);
	private final int color;
	ChatFormatting(int color) { this.color = color; }
	public Integer getColor() { return color; }
}
