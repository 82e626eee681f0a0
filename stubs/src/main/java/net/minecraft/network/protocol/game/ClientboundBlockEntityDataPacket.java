// Stand-in for Minecraft's block entity update packet.
package net.minecraft.network.protocol.game;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.block.entity.*;
public record ClientboundBlockEntityDataPacket(BlockPos getPos, CompoundTag getTag) {
	/**
	 * Passes null for the registry lookup; Minecraft passes the level's registry access.
	 */
	public static ClientboundBlockEntityDataPacket create(BlockEntity blockEntity) { return new ClientboundBlockEntityDataPacket(blockEntity.getBlockPos(), blockEntity.getUpdateTag(null)); }
}
