// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;
public class RotationSegment {
	public static int convertToSegment(float degrees) { return Math.floorMod(Math.round(degrees / 22.5F), 16); }
	public static float convertToDegrees(int segment) { return segment * 22.5F; }
}
