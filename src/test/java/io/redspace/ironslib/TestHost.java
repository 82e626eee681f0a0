package io.redspace.ironslib;

import com.mojang.authlib.GameProfile;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import standin.PatreonService;

/**
 * Loads the mod once per test run, with Curios declared, and starts single-player servers for the tests.
 */
public final class TestHost {
    public static final File GAME_DIR = new File("test-run");
    public static final PatreonService PATREON;

    static {
        try {
            if (GAME_DIR.exists()) {
                try (var files = Files.walk(GAME_DIR.toPath())) {
                    files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
                }
            }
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

    public static MinecraftServer server() {
        return ServerLifecycleHooks.getCurrentServer();
    }

    /** The first player to join is the client's own. */
    public static ServerPlayer join(String name, boolean op) {
        ServerPlayer player = new ServerPlayer(server(), server().overworld(), new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name));
        if (op) server().getPlayerList().op(player.getGameProfile());
        server().getPlayerList().placeNewPlayer(player);
        return player;
    }

    public static void tick() {
        server().tickServer();
        Minecraft.getInstance().tick();
    }

    public static void tickUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            tick();
        }
    }

    public static IEventBus modBus() {
        return ModList.get().getModContainerById(IronsLib.MODID).orElseThrow().getEventBus();
    }

    public static <T extends CustomPacketPayload> List<T> received(ServerPlayer player, Class<T> type) {
        return player.payloads.stream().filter(type::isInstance).map(type::cast).toList();
    }
}
