// Stand-in for the game's client entry point, playing single player.
package net.minecraft.client.main;
import com.mojang.authlib.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.neoforged.fml.*;
import standin.*;
public class Main {
	/**
	 * Unlike the game's entry point, which opens a window, this runs a server and feeds console
	 * lines as commands.
	 */
	public static void main(String[] args) throws Exception {
		var service = new PatreonService();
		System.setProperty("irons_lib.patreon_url", service.url());
		var gameDirectory = new File(args.length > 0 ? args[0] : "run");
		ModLoader.load(gameDirectory);
		var server = new MinecraftServer(gameDirectory);
		server.startServer();
		var player = new ServerPlayer(server, server.overworld(), new GameProfile(UUID.nameUUIDFromBytes("Dev".getBytes()), "Dev"));
		server.getPlayerList().op(player.getGameProfile());
		server.getPlayerList().placeNewPlayer(player);
		for (var input = new Scanner(System.in, StandardCharsets.UTF_8); input.hasNextLine(); ) {
			var line = input.nextLine();
			server.tickServer();
			if (line.isBlank()) continue;
			var result = server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line.trim());
			player.messages.forEach(m -> System.out.println(m.getString()));
			player.messages.clear();
			System.out.println("Result: " + result);
		}
		server.stopServer();
		service.stop();
	}
}
