// Minecraft stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.syncher.*;
import net.minecraft.world.level.*;
public abstract class Entity {
	protected static final EntityDataAccessor<Byte> DATA_SHARED_FLAGS_ID = new EntityDataAccessor<>(0);
	private static int counter;
	private final EntityType<?> type;
	private int id = ++counter, remainingFireTicks;
	protected UUID uuid = UUID.randomUUID();
	protected final SynchedEntityData entityData = new SynchedEntityData();
	private Level level;
	private double x, y, z;
	private float yRot;
	private boolean removed;
	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; entityData.set(DATA_SHARED_FLAGS_ID, (byte) 0); }
	public EntityType<?> getType() { return type; }
	public int getId() { return id; }
	public void setId(int id) { this.id = id; }
	public UUID getUUID() { return uuid; }
	public Level level() { return level; }
	public SynchedEntityData getEntityData() { return entityData; }
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public float getYRot() { return yRot; }
	public void setYRot(float yRot) { this.yRot = yRot; }
	public void tick() {
		// Handles only the block at the entity's position and the burn countdown; Minecraft's tick
		// also does movement and fire damage.
		if (level.isClientSide()) return;
		var pos = BlockPos.containing(x, y, z);
		level.getBlockState(pos).entityInside(level, pos, this);
		if (remainingFireTicks > 0) setRemainingFireTicks(remainingFireTicks - 1);
		// Overwrites the whole flag byte, so only bit 0 is ever set; Minecraft sets each flag bit
		// on its own.
		entityData.set(DATA_SHARED_FLAGS_ID, (byte) (remainingFireTicks > 0 ? 1 : 0));
	}
	public boolean isOnFire() { return remainingFireTicks > 0 || level.isClientSide() && getSharedFlag(0); }
	public int getRemainingFireTicks() { return remainingFireTicks; }
	public void setRemainingFireTicks(int remainingFireTicks) { this.remainingFireTicks = remainingFireTicks; }
	public void igniteForTicks(int ticks) { if (remainingFireTicks < ticks) setRemainingFireTicks(ticks); }
	protected boolean getSharedFlag(int flag) { return (entityData.get(DATA_SHARED_FLAGS_ID) & 1 << flag) != 0; }
	public boolean isRemoved() { return removed; }
	public void discard() { removed = true; level.removeEntity(this); }
}
