package io.redspace.ironslib;

import com.google.gson.*;
import io.redspace.ironslib.internal.network.packet.*;
import io.redspace.ironslib.network.packet.*;
import io.redspace.ironslib.registry.IronsLibRegistries.*;
import io.redspace.ironslib.soulfire.network.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.network.registration.*;
import org.junit.jupiter.api.*;
import static org.junit.jupiter.api.Assertions.*;

class LoadTest {
	@Test
	void theModLoadsAsOneWhole() {
		var server = TestHost.start();
		assertEquals("1.0.0", IronsLib.version);
		for (String id : List.of("block/transmog_table", "block/player_statue", "block_entity_type/statue", "data_component_type/transmog", "worldgen/structure_processor/randomize_player_statue")) {
			for (String namespace : List.of("irons_lib", "irons_patreon_lib")) {
				assertNotNull(BuiltInRegistries.REGISTRY.get(ResourceLocation.parse(id.substring(0, id.lastIndexOf('/')))).get(ResourceLocation.fromNamespaceAndPath(namespace, id.substring(id.lastIndexOf('/') + 1))), id);
			}
		}
		assertSame(MenuRegistry.TRANSMOG_TABLE_MENU.get(), BuiltInRegistries.MENU.get(IronsLib.id("transmog_menu")));
		assertSame(SoundRegistry.TRANSMOG_TABLE_FORGE.get(), BuiltInRegistries.SOUND_EVENT.get(IronsLib.id("block.transmog_table.forge")));
		assertNotNull(BuiltInRegistries.DATA_COMPONENT_TYPE.get(IronsLib.id("attack_range")));
		assertEquals(8, StreamSupport.stream(BuiltInRegistries.ATTRIBUTE.spliterator(), false).filter(a -> BuiltInRegistries.ATTRIBUTE.getKey(a).getNamespace().equals("irons_lib")).count());
		assertTrue(PayloadRegistrar.PAYLOADS.get(ApplyTransmogPacket.TYPE.id()).toServer() && PayloadRegistrar.PAYLOADS.get(SelectStatuePosePacket.TYPE.id()).toServer());
		assertFalse(PayloadRegistrar.PAYLOADS.get(ClientboundSoulFirePacket.TYPE.id()).toServer() || PayloadRegistrar.PAYLOADS.get(CritParticlesAreaPacket.TYPE.id()).toServer());
		assertEquals(8, PayloadRegistrar.PAYLOADS.keySet().stream().filter(id -> id.getNamespace().equals("irons_lib")).count());
		assertTrue(server.getCommands().getDispatcher().getRoot().getChildren().stream().anyMatch(node -> node.getName().equals("irons_lib")));
		assertEquals(List.of(ItemRegistry.TRANSMOG_TABLE_BLOCK_ITEM.get(), ItemRegistry.PLAYER_STATUE_BLOCK_ITEM.get()),
				BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.FUNCTIONAL_BLOCKS.location()).getDisplayItems().stream().map(ItemStack::getItem).toList());
		assertTrue(BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.BUILDING_BLOCKS.location()).getDisplayItems().isEmpty());
	}
	static JsonObject read(Path folder, String file) throws Exception { return JsonParser.parseString(Files.readString(folder.resolve("data/irons_lib/" + file + ".json"))).getAsJsonObject(); }
	@Test
	void dataGenerationWritesTheRecipes() throws Exception {
		Path out = Files.createTempDirectory("datagen");
		ModLoader.gatherData(out, true, false);
		JsonObject table = read(out, "recipe/transmog_table"), statue = read(out, "recipe/player_statue");
		assertEquals("{\"type\":\"minecraft:crafting_shaped\",\"category\":\"misc\",\"key\":{\"-\":{\"item\":\"minecraft:gold_ingot\"},\"#\":{\"item\":\"minecraft:smithing_table\"}},"
				+ "\"pattern\":[\"-\",\"#\"],\"result\":{\"count\":1,\"id\":\"irons_lib:transmog_table\"}}", table.toString());
		assertEquals("{\"type\":\"minecraft:stonecutting\",\"ingredient\":{\"item\":\"minecraft:chiseled_stone_bricks\"},\"result\":{\"count\":1,\"id\":\"irons_lib:player_statue\"}}", statue.toString());
		assertEquals("minecraft:smithing_table", read(out, "advancement/recipes/transmog_table").getAsJsonObject("criteria").getAsJsonObject("has_smithing_table")
				.getAsJsonObject("conditions").getAsJsonArray("items").get(0).getAsJsonObject().get("items").getAsString());
		assertTrue(read(out, "advancement/recipes/player_statue").getAsJsonObject("criteria").has("has_chiseled_stone_bricks"));
		Path clientOnly = Files.createTempDirectory("datagen");
		ModLoader.gatherData(clientOnly, false, true);
		try (var files = Files.list(clientOnly)) { assertEquals(0, files.count()); }
	}
}
