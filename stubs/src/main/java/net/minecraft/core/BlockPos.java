// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;

public class BlockPos {
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);
	private final int x, y, z;
	public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public static Iterable<BlockPos> betweenClosed(BlockPos first, BlockPos second) {
		List<BlockPos> positions = new ArrayList<>();
		for (int x = Math.min(first.x, second.x); x <= Math.max(first.x, second.x); x++)
			for (int y = Math.min(first.y, second.y); y <= Math.max(first.y, second.y); y++)
				for (int z = Math.min(first.z, second.z); z <= Math.max(first.z, second.z); z++)
					positions.add(new BlockPos(x, y, z));
		return positions;
	}
	public int getX() { return x; }
	public int getY() { return y; }
	public int getZ() { return z; }
	public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
	public BlockPos above() { return offset(0, 1, 0); }
	public BlockPos relative(Direction direction) { return offset(direction.getStepX(), direction.getStepY(), direction.getStepZ()); }
	public boolean equals(Object o) { return o instanceof BlockPos other && x == other.x && y == other.y && z == other.z; }
	public int hashCode() { return (y + z * 31) * 31 + x; }
}
