// Stand-in for Minecraft.
package net.minecraft.network.chat;

public record TextColor(int value) {
	public int getValue() { return value; }
}
