package io.redspace.ironslib;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.redspace.ironslib.attribute.network.SyncAttributeRemapsPacket;
import io.redspace.ironslib.internal.network.packet.*;
import io.redspace.ironslib.kinetic_weapon.network.ClientboundKineticHitPacket;
import io.redspace.ironslib.network.packet.ApplyTransmogPacket;
import io.redspace.ironslib.registry.IronsLibRegistries;
import io.redspace.ironslib.soulfire.network.ClientboundSoulFirePacket;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.StreamSupport;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class LoadTest {
    @Test
    void theModLoadsAsOneWhole() {
        var server = TestHost.start();
        assertEquals("1.0.0", IronsLib.version);
        for (String namespace : List.of("irons_lib", "irons_patreon_lib")) {
            for (String entry : List.of("block/transmog_table", "block/player_statue", "block_entity_type/statue", "data_component_type/transmog",
                    "data_component_type/statue_item_data", "worldgen/structure_processor/randomize_player_statue")) {
                int slash = entry.lastIndexOf('/');
                Registry<?> registry = BuiltInRegistries.REGISTRY.get(ResourceLocation.withDefaultNamespace(entry.substring(0, slash)));
                assertNotNull(registry.get(ResourceLocation.fromNamespaceAndPath(namespace, entry.substring(slash + 1))), namespace + ":" + entry);
            }
        }
        assertSame(IronsLibRegistries.MenuRegistry.TRANSMOG_TABLE_MENU.get(), BuiltInRegistries.MENU.get(IronsLib.id("transmog_menu")));
        assertNotNull(BuiltInRegistries.SOUND_EVENT.get(IronsLib.id("block.transmog_table.forge")));
        assertNotNull(BuiltInRegistries.DATA_COMPONENT_TYPE.get(IronsLib.id("kinetic_weapon")));
        assertEquals(8, StreamSupport.stream(BuiltInRegistries.ATTRIBUTE.spliterator(), false).filter(a -> BuiltInRegistries.ATTRIBUTE.getKey(a).getNamespace().equals("irons_lib")).count());
        for (CustomPacketPayload.Type<?> type : List.of(SelectStatuePosePacket.TYPE, ApplyTransmogPacket.TYPE)) {
            assertTrue(PayloadRegistrar.PAYLOADS.get(type.id()).toServer());
        }
        for (CustomPacketPayload.Type<?> type : List.of(OpenStatuePoseScreenPacket.TYPE, CritParticlesAreaPacket.TYPE, SyncPatreonDataPacket.TYPE,
                SyncAttributeRemapsPacket.TYPE, ClientboundSoulFirePacket.TYPE, ClientboundKineticHitPacket.TYPE)) {
            assertFalse(PayloadRegistrar.PAYLOADS.get(type.id()).toServer());
        }
        assertTrue(server.getCommands().getDispatcher().getRoot().getChildren().stream().anyMatch(node -> node.getName().equals("irons_lib")));
        List<?> functional = BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.FUNCTIONAL_BLOCKS.location()).getDisplayItems().stream().map(ItemStack::getItem).toList();
        assertEquals(List.of(IronsLibRegistries.ItemRegistry.TRANSMOG_TABLE_BLOCK_ITEM.get(), IronsLibRegistries.ItemRegistry.PLAYER_STATUE_BLOCK_ITEM.get()), functional);
        assertTrue(BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.BUILDING_BLOCKS.location()).getDisplayItems().isEmpty());
    }

    @Test
    void dataGenerationWritesTheRecipes() throws Exception {
        Path out = Files.createTempDirectory("datagen");
        ModLoader.gatherData(out, true, false);
        JsonObject table = read(out.resolve("data/irons_lib/recipe/transmog_table.json"));
        assertEquals("minecraft:crafting_shaped", table.get("type").getAsString());
        assertEquals("[\"-\",\"#\"]", table.get("pattern").toString());
        assertEquals("minecraft:gold_ingot", table.getAsJsonObject("key").getAsJsonObject("-").get("item").getAsString());
        assertEquals("minecraft:smithing_table", table.getAsJsonObject("key").getAsJsonObject("#").get("item").getAsString());
        assertEquals("irons_lib:transmog_table", table.getAsJsonObject("result").get("id").getAsString());
        assertTrue(read(out.resolve("data/irons_lib/advancement/recipes/transmog_table.json")).getAsJsonObject("criteria").has("has_smithing_table"));
        JsonObject statue = read(out.resolve("data/irons_lib/recipe/player_statue.json"));
        assertEquals("minecraft:stonecutting", statue.get("type").getAsString());
        assertEquals("minecraft:chiseled_stone_bricks", statue.getAsJsonObject("ingredient").get("item").getAsString());
        assertTrue(read(out.resolve("data/irons_lib/advancement/recipes/player_statue.json")).getAsJsonObject("criteria").has("has_chiseled_stone_bricks"));

        Path clientOnly = Files.createTempDirectory("datagen");
        ModLoader.gatherData(clientOnly, false, true);
        try (var files = Files.list(clientOnly)) {
            assertEquals(0, files.count());
        }
    }

    private static JsonObject read(Path file) throws Exception {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }
}
