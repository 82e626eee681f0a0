// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public final class BlockState {
	private final Block owner;
	private final Map<IntegerProperty, Integer> values;
	public BlockState(Block owner, Map<IntegerProperty, Integer> values) { this.owner = owner; this.values = values; }
	public Block getBlock() { return owner; }
	public boolean is(Block block) { return owner == block; }
	public boolean isAir() { return owner == Blocks.AIR; }
	public Integer getValue(IntegerProperty property) {
		if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property);
		return values.get(property);
	}
	public BlockState setValue(IntegerProperty property, Integer value) {
		if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property);
		Map<IntegerProperty, Integer> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return new BlockState(owner, changed);
	}
	public void entityInside(Level level, BlockPos pos, Entity entity) { owner.entityInside(this, level, pos, entity); }
	public void onRemove(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) { owner.onRemove(this, level, pos, newState, movedByPiston); }
	public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) {
		return owner.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult);
	}
	public boolean equals(Object o) { return o instanceof BlockState other && owner == other.owner && values.equals(other.values); }
	public int hashCode() { return 31 * owner.hashCode() + values.hashCode(); }
}
