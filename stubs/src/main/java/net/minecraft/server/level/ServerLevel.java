// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	public ServerLevel(MinecraftServer server) { super(false); this.server = server; }
	public List<ServerPlayer> players() { return server.getPlayerList().getPlayers(); }
	public boolean addFreshEntity(Entity entity) {
		super.addFreshEntity(entity);
		ClientLevel clientLevel = Minecraft.getInstance().level;
		Entity twin = entity.getType().create(clientLevel);
		twin.setId(entity.getId());
		clientLevel.addFreshEntity(twin);
		players().forEach(player -> NeoForge.EVENT_BUS.post(new PlayerEvent.StartTracking(player, entity)));
		return true;
	}
	public void addNewPlayer(ServerPlayer player) {
		List<Entity> tracked = List.copyOf(entities.values());
		super.addFreshEntity(player);
		tracked.forEach(entity -> NeoForge.EVENT_BUS.post(new PlayerEvent.StartTracking(player, entity)));
	}
	public void tick() {
		gameTime++;
		List.copyOf(entities.values()).forEach(Entity::tick);
		ClientLevel clientLevel = Minecraft.getInstance().level;
		for (Entity entity : entities.values()) {
			Entity twin = clientLevel.getEntity(entity.getId());
			if (twin != null) twin.getEntityData().assignValues(entity.getEntityData());
		}
	}
}
