package io.redspace.ironslib;

import com.google.common.collect.*;
import com.google.gson.*;
import io.redspace.ironslib.attribute.*;
import io.redspace.ironslib.attribute.data_handler.*;
import io.redspace.ironslib.attribute.network.*;
import io.redspace.ironslib.network.packet.*;
import io.redspace.ironslib.registry.IronsLibRegistries.*;
import io.redspace.ironslib.soulfire.network.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.decoration.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.network.*;
import net.neoforged.neoforge.network.registration.*;
import org.junit.jupiter.api.*;
import top.theillusivec4.curios.api.event.*;
import static org.junit.jupiter.api.Assertions.*;

class ModTest {
	static final Holder<Attribute> HEALING = AttributeRegistry.HEALING_RECEIVED, PROJECTILE = AttributeRegistry.PROJECTILE_DAMAGE, ARMOR = Attributes.ARMOR;
	ServerPlayer player;
	@BeforeEach
	void start() { TestHost.start(); player = TestHost.join("Ann", true); }
	@AfterEach
	void unregister() {
		// A self remap is skipped, so registering one drops a source's remap.
		for (Holder<Attribute> source : List.of(HEALING, PROJECTILE, ARMOR)) AttributeRemapRegistry.register(source, source);
		AttributeRemapRegistry.handleDatapackSync(List.of());
	}
	static Holder<Attribute> target(Holder<Attribute> source) { return AttributeRemapRegistry.findTarget(source).orElse(null); }
	static ResourceLocation id(Holder<Attribute> attribute) { return attribute.unwrapKey().orElseThrow().location(); }
	@Test
	void theModLoadsAsOneWhole() throws Exception {
		assertEquals("1.0.0", IronsLib.version);
		for (String id : List.of("block/transmog_table", "block/player_statue", "block_entity_type/statue", "data_component_type/transmog", "worldgen/structure_processor/randomize_player_statue"))
			for (String namespace : List.of("irons_lib", "irons_patreon_lib"))
				assertNotNull(BuiltInRegistries.REGISTRY.get(ResourceLocation.parse(id.substring(0, id.lastIndexOf('/')))).get(ResourceLocation.fromNamespaceAndPath(namespace, id.substring(id.lastIndexOf('/') + 1))), id);
		assertNotNull(BuiltInRegistries.MENU.get(IronsLib.id("transmog_menu")));
		assertSame(SoundRegistry.TRANSMOG_TABLE_FORGE.get(), BuiltInRegistries.SOUND_EVENT.get(IronsLib.id("block.transmog_table.forge")));
		assertNotNull(BuiltInRegistries.ATTRIBUTE.get(IronsLib.id("healing_received")));
		assertEquals(List.of(8, true, false), List.of(PayloadRegistrar.PAYLOADS.size(), PayloadRegistrar.PAYLOADS.get(ApplyTransmogPacket.TYPE.id()).toServer(), PayloadRegistrar.PAYLOADS.get(ClientboundSoulFirePacket.TYPE.id()).toServer()));
		assertEquals(0, TestHost.run(player, "irons_lib statue give_all"));
		assertTrue(player.messages.isEmpty());
		assertEquals(List.of(ItemRegistry.TRANSMOG_TABLE_BLOCK_ITEM.get(), ItemRegistry.PLAYER_STATUE_BLOCK_ITEM.get()),
				BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.FUNCTIONAL_BLOCKS.location()).getDisplayItems().stream().map(ItemStack::getItem).toList());
		assertTrue(BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.BUILDING_BLOCKS.location()).getDisplayItems().isEmpty());

		Path out = Files.createTempDirectory("datagen");
		ModLoader.gatherData(out, true, false);
		Map<String, String> written = new TreeMap<>();
		try (var files = Files.walk(out)) { for (Path file : files.filter(Files::isRegularFile).toList()) written.put(out.relativize(file).toString(), JsonParser.parseString(Files.readString(file)).toString()); }
		assertEquals(Map.of("data/irons_lib/recipe/transmog_table.json", "{\"type\":\"minecraft:crafting_shaped\",\"category\":\"misc\",\"key\":{\"-\":{\"item\":\"minecraft:gold_ingot\"},\"#\":{\"item\":\"minecraft:smithing_table\"}},\"pattern\":[\"-\",\"#\"],\"result\":{\"count\":1,\"id\":\"irons_lib:transmog_table\"}}",
				"data/irons_lib/recipe/player_statue.json", "{\"type\":\"minecraft:stonecutting\",\"ingredient\":{\"item\":\"minecraft:chiseled_stone_bricks\"},\"result\":{\"count\":1,\"id\":\"irons_lib:player_statue\"}}"),
				Map.of("data/irons_lib/recipe/transmog_table.json", written.get("data/irons_lib/recipe/transmog_table.json"), "data/irons_lib/recipe/player_statue.json", written.get("data/irons_lib/recipe/player_statue.json")));
		assertTrue(written.get("data/irons_lib/advancement/recipes/transmog_table.json").contains("\"has_smithing_table\":{\"trigger\":\"minecraft:inventory_changed\",\"conditions\":{\"items\":[{\"items\":\"minecraft:smithing_table\"}]}}"));
		assertTrue(written.get("data/irons_lib/advancement/recipes/player_statue.json").contains("has_chiseled_stone_bricks"));
		Path clientOnly = Files.createTempDirectory("datagen");
		ModLoader.gatherData(clientOnly, false, true);
		try (var files = Files.list(clientOnly)) { assertEquals(0, files.count()); }
	}
	static float health(double armor, Entity attacker) {
		ArmorStand target = EntityType.ARMOR_STAND.create(TestHost.server().overworld());
		target.getAttribute(ARMOR).setBaseValue(armor);
		target.hurt(new DamageSource(attacker), 10);
		return target.getHealth();
	}
	@Test
	void attributesAreAddedAndArmorPierceLowersArmor() {
		Map<Holder<Attribute>, Double> stand = new HashMap<>(Map.of(AttributeRegistry.ARMOR_PIERCE, 5.0));
		ModList.get().getModContainerById("irons_lib").orElseThrow().getEventBus().post(new EntityAttributeModificationEvent(Map.of(EntityType.ARMOR_STAND, stand)));
		assertEquals(List.of(8, 5.0), List.of(stand.size(), stand.get(AttributeRegistry.ARMOR_PIERCE)));
		assertTrue(DefaultAttributes.getSupplier(EntityType.PLAYER).containsKey(AttributeRegistry.DODGE_CHANCE));
		ArmorStand attacker = EntityType.ARMOR_STAND.create(player.level());
		attacker.getAttribute(AttributeRegistry.ARMOR_PIERCE).setBaseValue(3.5);
		assertEquals(health(6, null), health(10, attacker));
		assertNotEquals(health(6, null), health(10, null));
	}
	@Test
	void remapsFromCodeCollapseChainsAndSkipSelfAndUnknownTargets() {
		AttributeRemapRegistry.register(HEALING, PROJECTILE);
		assertEquals(PROJECTILE, target(HEALING));
		AttributeRemapRegistry.register(id(HEALING), ARMOR);
		assertEquals(ARMOR, target(HEALING));
		AttributeRemapRegistry.register(HEALING, id(PROJECTILE));
		AttributeRemapRegistry.register(PROJECTILE, id(ARMOR));
		assertEquals(Arrays.asList(ARMOR, null), Arrays.asList(target(HEALING), target(PROJECTILE)));
		AttributeRemapRegistry.register(id(HEALING), ResourceLocation.parse("minecraft:no_such_attribute"));
		assertNull(target(HEALING));
		// The Apothic defaults of common setup wait until Apothic is loaded with its attributes.
		assertNull(target(AttributeRegistry.ARMOR_PIERCE));
		Holder<Attribute> apothic = Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE, ResourceLocation.parse("apothic_attributes:armor_pierce"), new RangedAttribute("apothic", 0, 0, 1));
		System.setProperty("fml.extraMods", "curios,apothic_attributes");
		AttributeRemapRegistry.handleDatapackSync(List.of());
		System.setProperty("fml.extraMods", "curios");
		assertEquals(apothic, target(AttributeRegistry.ARMOR_PIERCE));
	}
	static int lastRemaps(ServerPlayer player) { return TestHost.received(player, SyncAttributeRemapsPacket.class).stream().reduce((first, last) -> last).orElseThrow().remaps.size(); }
	@Test
	void dataPackRemapsReloadReachEveryPlayerAndTheClientAppliesThem() throws Exception {
		Path folder = Files.createDirectories(TestHost.GAME_DIR.toPath().resolve("datapack/data/test/irons_lib_attribute_remap"));
		Files.writeString(folder.resolve("healing.json"), "{\"from\": \"irons_lib:healing_received\", \"to\": \"minecraft:generic.armor\"}");
		Files.writeString(folder.resolve("projectile.json"), "{\"from\": \"irons_lib:projectile_damage\", \"to\": \"minecraft:generic.armor\"}");
		Files.writeString(folder.resolve("broken.json"), "{\"from\": \"irons_lib:projectile_damage\"}");
		ServerPlayer other = TestHost.join("Abe", false);
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		TestHost.server().reloadResources();
		System.setErr(err);
		assertTrue(log.toString().contains("Failed to parse attribute remap test:broken"));
		assertEquals(List.of(ARMOR, ARMOR, 2, 2), List.of(target(HEALING), target(PROJECTILE), lastRemaps(player), lastRemaps(other)));
		Files.delete(folder.resolve("projectile.json"));
		Files.delete(folder.resolve("broken.json"));
		TestHost.server().reloadResources();
		// The data-pack target wins over the code one, and stops with its file.
		AttributeRemapRegistry.register(HEALING, PROJECTILE);
		assertEquals(Arrays.asList(ARMOR, null, 1), Arrays.asList(target(HEALING), target(PROJECTILE), lastRemaps(TestHost.join("Ace", false))));
		Files.delete(folder.resolve("healing.json"));
		TestHost.server().reloadResources();
		assertEquals(PROJECTILE, target(HEALING));
		PacketDistributor.sendToPlayer(player, new SyncAttributeRemapsPacket(List.of(new AttributeRemapEntry(id(ARMOR), id(PROJECTILE)))));
		assertEquals(PROJECTILE, target(ARMOR));
	}
	@Test
	void itemAndCurioModifiersFollowTheRemaps() {
		AttributeRemapRegistry.register(HEALING, ARMOR);
		AttributeModifier modifier = new AttributeModifier(IronsLib.id("test"), 2, AttributeModifier.Operation.ADD_VALUE);
		var item = NeoForge.EVENT_BUS.post(new ItemAttributeModifierEvent(new ItemStack(Items.DIAMOND_CHESTPLATE), new ItemAttributeModifiers(List.of(
				new ItemAttributeModifiers.Entry(HEALING, modifier, EquipmentSlotGroup.ANY), new ItemAttributeModifiers.Entry(PROJECTILE, modifier, EquipmentSlotGroup.ANY)))));
		assertEquals(List.of(PROJECTILE, ARMOR), item.getModifiers().stream().map(ItemAttributeModifiers.Entry::attribute).toList());
		assertEquals(ImmutableMultimap.of(ARMOR, modifier), NeoForge.EVENT_BUS.post(new CurioAttributeModifierEvent(ImmutableMultimap.of(HEALING, modifier))).getModifiers());
	}
}
