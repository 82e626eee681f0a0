/*
 * Entry point of the mod. On construction it registers network packets, stores the mod version,
 * registers content and subscribes static handlers to the mod bus and the game event bus. Server
 * start and stop drive the Patreon handler's lifecycle. Each player who logs in is sent the loaded
 * Patreon data, if there is any, and the current attribute remap table. Reloads add the datapack
 * remap loader, and common setup queues compat initialisation.
 */
package io.redspace.ironslib;

import com.mojang.logging.LogUtils;

import io.redspace.ironslib.attribute.AttributeRemapRegistry;
import io.redspace.ironslib.attribute.data_handler.AttributeRemapReloadListener;
import io.redspace.ironslib.internal.compat.CompatHandler;
import io.redspace.ironslib.internal.datagen.IronsLibRecipeProvider;
import io.redspace.ironslib.internal.network.PlatformPacketDistributor;
import io.redspace.ironslib.internal.network.packet.SyncPatreonDataPacket;
import io.redspace.ironslib.patreon.PatreonData;
import io.redspace.ironslib.patreon.PatreonHandler;
import io.redspace.ironslib.registry.IronsLibRegistries;

import java.util.ArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;

import org.slf4j.Logger;

/**
 * The loader builds this class for the "irons_lib" namespace and passes in the mod event bus and
 * container.
 */
@Mod(IronsLib.MODID)
public class IronsLib {
    public static final String MODID = "irons_lib";
    public static final String LEGACY_MODID = "irons_patreon_lib";
    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Stays "unknown" until the constructor overwrites it with the version from the mod metadata.
     */
    public static String version = "unknown";

    @SuppressWarnings("unused")
    public IronsLib(IEventBus modEventBus, ModContainer modContainer) {
        PlatformPacketDistributor.register();
        // Reads the version from the container's mod info, so the field is only meaningful after
        // construction.
        version = modContainer.getModInfo().getVersion().toString();
        // Register entries
        IronsLibRegistries.register(modEventBus);
        // Register listeners
        // Mod Bus
        modEventBus.addListener(IronsLib::onBuildCreativeModeTabContents);
        // Mod-bus listeners cover startup tasks: tab contents, setup and data generation.
        modEventBus.addListener(IronsLib::commonSetup);
        // Hooks recipe data generation into the data-gathering event.
        modEventBus.addListener(IronsLibRecipeProvider::onGatherData);
        // Game Bus
        NeoForge.EVENT_BUS.addListener(IronsLib::onServerStarting);
        // Uses ServerStoppedEvent rather than a stopping event, so Patreon shutdown runs after the
        // server has fully stopped.
        NeoForge.EVENT_BUS.addListener(IronsLib::onServerShutdown);
        NeoForge.EVENT_BUS.addListener(IronsLib::onPlayerLoggedIn);
        NeoForge.EVENT_BUS.addListener(IronsLib::onAddReloadListeners);
    }

    ////// Mod Bus
    private static void onBuildCreativeModeTabContents(BuildCreativeModeTabContentsEvent event) {
        // Every other creative tab returns at once, so both items appear only under Functional
        // Blocks.
        if (!event.getTabKey().equals(CreativeModeTabs.FUNCTIONAL_BLOCKS)) {
            return;
        }
        // PARENT_AND_SEARCH_TABS puts the item in the tab and also in creative search.
        event.accept(IronsLibRegistries.ItemRegistry.TRANSMOG_TABLE_BLOCK_ITEM.get().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        event.accept(IronsLibRegistries.ItemRegistry.PLAYER_STATUE_BLOCK_ITEM.get().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
    }

    ////// Game Bus
    public static void onServerStarting(ServerStartingEvent event) {
        PatreonHandler.initialize(event.getServer());
    }

    public static void onServerShutdown(ServerStoppedEvent event) {
        PatreonHandler.shutdown();
    }

    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // The login event carries a generic player, and only a ServerPlayer can be a packet
        // target, so other entities are skipped.
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            var data = PatreonData.getInstance();
            // If patreon data was loaded, sync it with the player
            if (!data.isEmpty()) {
                // Profile values are copied into a new ArrayList before being handed to the
                // packet.
                PlatformPacketDistributor.sendToPlayer(serverPlayer, new SyncPatreonDataPacket(data.getChronicleEntries(), new ArrayList<>(data.getProfileValues())));
            }
            // Sync attribute remaps to the logging-in player
            PlatformPacketDistributor.sendToPlayer(serverPlayer, AttributeRemapRegistry.buildSyncPacket());
        }
    }

    public static void onAddReloadListeners(AddReloadListenerEvent event) {
        // Register the attribute remap data loader
        event.addListener(new AttributeRemapReloadListener());
    }

    public static void commonSetup(final FMLCommonSetupEvent event) {
        // enqueueWork defers CompatHandler.init to run on the main thread instead of during
        // parallel setup.
        event.enqueueWork(CompatHandler::init);
    }

    public static ResourceLocation id(String path) {
        // For example, id("foo") yields irons_lib:foo.
        return ResourceLocation.fromNamespaceAndPath(MODID, path);
    }
}
