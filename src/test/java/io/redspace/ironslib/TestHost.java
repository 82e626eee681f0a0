package io.redspace.ironslib;

import com.mojang.authlib.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.server.*;
import standin.*;

/** Loads the mod once, with Curios declared, and starts single-player servers for the tests. */
public final class TestHost {
	public static final File GAME_DIR = new File("test-run");
	public static final PatreonService PATREON;
	static {
		try {
			if (GAME_DIR.exists()) try (var files = Files.walk(GAME_DIR.toPath())) { files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete()); }
			System.setProperty("fml.extraMods", "curios");
			PATREON = new PatreonService();
			System.setProperty("irons_lib.patreon_url", PATREON.url());
			ModLoader.load(GAME_DIR);
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}
	public static MinecraftServer start() {
		if (server() != null) server().stopServer();
		MinecraftServer server = new MinecraftServer(GAME_DIR);
		server.startServer();
		return server;
	}
	public static MinecraftServer server() { return ServerLifecycleHooks.getCurrentServer(); }
	/** The first player to join is the client's own. */
	public static ServerPlayer join(String name, boolean op) {
		ServerPlayer player = new ServerPlayer(server(), server().overworld(), new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
		if (op) server().getPlayerList().op(player.getGameProfile());
		server().getPlayerList().placeNewPlayer(player);
		return player;
	}
	public static int run(ServerPlayer player, String command) { return server().getCommands().performPrefixedCommand(player.createCommandSourceStack(), command); }
	public static void tick() { server().tickServer(); Minecraft.getInstance().tick(); }
	public static void tickUntil(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) { Thread.sleep(10); tick(); }
	}
	public static <T> List<T> received(ServerPlayer player, Class<T> type) { return player.payloads.stream().filter(type::isInstance).map(type::cast).toList(); }
}
