// Stand-in for Minecraft's PlayerList; the first player to join is the client's own.
package net.minecraft.server.players;
import com.mojang.authlib.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
public class PlayerList {
	private List<ServerPlayer> players = new ArrayList<>();
	private Set<UUID> ops = new HashSet<>();
	public void placeNewPlayer(ServerPlayer player) {
		players.add(player);
		var minecraft = Minecraft.getInstance();
		if (minecraft.player == null) {
			minecraft.player = new AbstractClientPlayer(minecraft.level, player.getGameProfile());
			minecraft.player.setId(player.getId());
			minecraft.level.addFreshEntity(minecraft.player);
			minecraft.gameMode = new MultiPlayerGameMode(minecraft);
		}
		player.serverLevel().addNewPlayer(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}
	public List<ServerPlayer> getPlayers() { return players; }
	public ServerPlayer getPlayer(UUID uuid) { return players.stream().filter(p -> p.getUUID().equals(uuid)).findFirst().orElse(null); }
	/**
	 * Keeps only profile ids in memory; Minecraft's op list also stores permission levels.
	 */
	public void op(GameProfile profile) { ops.add(profile.getId()); }
	public boolean isOp(GameProfile profile) { return ops.contains(profile.getId()); }
}
