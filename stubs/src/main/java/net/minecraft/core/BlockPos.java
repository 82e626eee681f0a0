// Minecraft stand-in.
package net.minecraft.core;
import java.util.*;
public record BlockPos(int getX, int getY, int getZ) {
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);
	public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	/**
	 * Builds a full list of fresh positions; Minecraft iterates lazily, reusing one mutable
	 * position.
	 */
	public static Iterable<BlockPos> betweenClosed(BlockPos first, BlockPos second) {
		var positions = new ArrayList<BlockPos>();
		for (int x = Math.min(first.getX, second.getX); x <= Math.max(first.getX, second.getX); x++)
			for (int y = Math.min(first.getY, second.getY); y <= Math.max(first.getY, second.getY); y++)
				for (int z = Math.min(first.getZ, second.getZ); z <= Math.max(first.getZ, second.getZ); z++) positions.add(new BlockPos(x, y, z));
		return positions;
	}
	public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(getX + dx, getY + dy, getZ + dz); }
	public BlockPos above() { return offset(0, 1, 0); }
	public BlockPos relative(Direction direction) { return offset(direction.stepX, direction.stepY, direction.stepZ); }
}
