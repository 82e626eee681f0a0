// Minecraft stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public abstract class Level implements LevelReader {
	public final Random random = new Random();
	public final List<Sound> sounds = new ArrayList<>();
	public final List<Particle> particles = new ArrayList<>();
	protected final Map<Integer, Entity> entities = new LinkedHashMap<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final boolean isClientSide;
	protected long gameTime;
	protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
	public boolean isClientSide() { return isClientSide; }
	public long getGameTime() { return gameTime; }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	/**
	 * Flags are ignored, so no neighbour updates or client sync happen here, unlike Minecraft.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		var old = getBlockState(pos);
		if (old.equals(state)) return false;
		blocks.put(pos, state);
		if (old.getBlock() != state.getBlock()) {
			blockEntities.remove(pos);
			if (state.getBlock() instanceof EntityBlock entityBlock) setBlockEntity(entityBlock.newBlockEntity(pos, state));
		}
		old.onRemove(this, pos, state, false);
		return true;
	}
	public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public void setBlockEntity(BlockEntity blockEntity) { blockEntity.setLevel(this); blockEntities.put(blockEntity.getBlockPos(), blockEntity); }
	public boolean addFreshEntity(Entity entity) { entities.put(entity.getId(), entity); return true; }
	public void removeEntity(Entity entity) { entities.remove(entity.getId()); }
	public Entity getEntity(int id) { return entities.get(id); }
	/**
	 * Always empty here, unlike Minecraft, which lists the level's players.
	 */
	public List<? extends Player> players() { return List.of(); }
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new Sound(sound, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5)); }
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) { sounds.add(new Sound(sound, x, y, z)); }
	public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) { particles.add(new Particle(particle, x, y, z)); }
	public record Sound(SoundEvent sound, double x, double y, double z) {}
	public record Particle(ParticleOptions particle, double x, double y, double z) {}
}
