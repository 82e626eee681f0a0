// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
public class ServerLevel extends Level {
	private MinecraftServer server;
	public ServerLevel(MinecraftServer server) { super(false); this.server = server; }
	public List<ServerPlayer> players() { return server.getPlayerList().getPlayers(); }
	public boolean addFreshEntity(Entity entity) {
		super.addFreshEntity(entity);
		var client = Minecraft.getInstance().level;
		var twin = entity.getType().create(client);
		twin.setId(entity.getId());
		client.addFreshEntity(twin);
		// Every player starts tracking the entity at once; Minecraft starts tracking only for
		// players in range.
		players().forEach(p -> NeoForge.EVENT_BUS.post(new PlayerEvent.StartTracking(p, entity)));
		return true;
	}
	public boolean setBlock(BlockPos pos, BlockState state, int flags) { Minecraft.getInstance().level.setBlock(pos, state, flags); return super.setBlock(pos, state, flags); }
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		var packet = getBlockEntity(pos).getUpdatePacket();
		// The update tag is loaded straight into the client's block entity instead of being sent
		// as a packet.
		if (packet != null) Minecraft.getInstance().level.getBlockEntity(packet.getPos()).loadWithComponents(packet.getTag(), null);
	}
	public void addNewPlayer(ServerPlayer player) {
		var tracked = List.copyOf(entities.values());
		super.addFreshEntity(player);
		tracked.forEach(e -> NeoForge.EVENT_BUS.post(new PlayerEvent.StartTracking(player, e)));
	}
	public void tick() {
		gameTime++;
		List.copyOf(entities.values()).forEach(Entity::tick);
		var client = Minecraft.getInstance().level;
		for (var entity : entities.values()) {
			var twin = client.getEntity(entity.getId());
			if (twin != null) twin.getEntityData().assignValues(entity.getEntityData());
		}
	}
}
