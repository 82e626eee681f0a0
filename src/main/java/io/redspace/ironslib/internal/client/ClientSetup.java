/*
 * Registers client-only pieces on the mod event bus. These are the item client extensions for the
 * player statue block item, the screen factory for the transmog table menu, and block entity
 * renderers for the statue block entities. Each method runs when its registration event fires.
 */
package io.redspace.ironslib.internal.client;

import io.redspace.ironslib.registry.IronsLibRegistries;
import io.redspace.ironslib.statue.block.statue_block.player.PlayerStatueBlockRenderer;
import io.redspace.ironslib.statue.block.statue_block.player.PlayerStatueItemClientExtensions;
import io.redspace.ironslib.transmog.block.transmog_table.TransmogTableScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

@EventBusSubscriber(modid = "irons_lib", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {
    @SubscribeEvent
    public static void registerClientExtensions(RegisterClientExtensionsEvent event) {
        event.registerItem(new PlayerStatueItemClientExtensions(), IronsLibRegistries.ItemRegistry.PLAYER_STATUE_BLOCK_ITEM);
    }

    @SubscribeEvent
    public static void registerMenuScreen(RegisterMenuScreensEvent event) {
        // The factory builds a new TransmogTableScreen each time a transmog table menu opens on
        // the client.
        event.register(IronsLibRegistries.MenuRegistry.TRANSMOG_TABLE_MENU.get(), (menu, inventory, title) -> new TransmogTableScreen(menu, inventory, title));
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(IronsLibRegistries.BlockRegistry.STATUE_BLOCK_ENTITY.get(), PlayerStatueBlockRenderer::new);
        // The legacy statue block entity type shares the same renderer, so statues stored under
        // either type draw the same way.
        event.registerBlockEntityRenderer(IronsLibRegistries.Legacy.BlockRegistry.STATUE_BLOCK_ENTITY.get(), PlayerStatueBlockRenderer::new);
    }

}
