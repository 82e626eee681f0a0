// Stand-in for Minecraft's integrated (single player) server.
package net.minecraft.server;
import com.mojang.authlib.*;
import java.io.*;
import java.util.concurrent.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.commands.*;
import net.minecraft.server.level.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.server.players.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.server.*;
import net.neoforged.neoforge.event.tick.*;
import net.neoforged.neoforge.server.*;
public class MinecraftServer {
	private File gameDirectory;
	private PlayerList playerList = new PlayerList();
	private ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	private ServerLevel overworld = new ServerLevel(this);
	private Commands commands;
	public MinecraftServer(File gameDirectory) { this.gameDirectory = gameDirectory; }
	public void startServer() {
		ServerLifecycleHooks.handleServerAboutToStart(this);
		Minecraft.getInstance().level = new ClientLevel();
		reloadResources();
		commands = new Commands();
		NeoForge.EVENT_BUS.post(new ServerStartingEvent(this));
	}
	public void reloadResources() {
		var manager = new ResourceManager("data", new File(gameDirectory, "datapack"));
		NeoForge.EVENT_BUS.post(new AddReloadListenerEvent()).getListeners().forEach(l -> l.reload(manager));
	}
	/**
	 * Runs queued tasks, ticks the single level and posts only the post-tick event; NeoForge also
	 * posts a pre-tick event.
	 */
	public void tickServer() { Runnable task; while ((task = tasks.poll()) != null) task.run(); overworld.tick(); NeoForge.EVENT_BUS.post(new ServerTickEvent.Post()); }
	public void stopServer() {
		NeoForge.EVENT_BUS.post(new ServerStoppedEvent(this));
		ServerLifecycleHooks.handleServerStopped(this);
		var minecraft = Minecraft.getInstance(); minecraft.setScreen(null); minecraft.player = null; minecraft.level = null;
	}
	public void execute(Runnable task) { tasks.add(task); }
	public ServerLevel overworld() { return overworld; }
	public PlayerList getPlayerList() { return playerList; }
	public Commands getCommands() { return commands; }
	public GameProfileRepository getProfileRepository() {
		return (names, callback) -> {
			// Looks names up only among joined players, ignoring case; Minecraft's repository
			// queries the online profile service.
			for (var name : names) playerList.getPlayers().stream().map(ServerPlayer::getGameProfile).filter(p -> p.getName().equalsIgnoreCase(name)).findFirst()
					.ifPresentOrElse(callback::onProfileLookupSucceeded, () -> callback.onProfileLookupFailed(name, new IllegalArgumentException(name)));
		};
	}
}
