package io.redspace.ironslib;

import com.google.common.collect.*;
import io.redspace.ironslib.attribute.*;
import io.redspace.ironslib.attribute.data_handler.*;
import io.redspace.ironslib.attribute.network.*;
import io.redspace.ironslib.registry.IronsLibRegistries.*;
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
import org.junit.jupiter.api.*;
import top.theillusivec4.curios.api.event.*;
import static org.junit.jupiter.api.Assertions.*;

class AttributeTest {
	static final Holder<Attribute> HEALING = AttributeRegistry.HEALING_RECEIVED, PROJECTILE = AttributeRegistry.PROJECTILE_DAMAGE, ARMOR = Attributes.ARMOR;
	static ServerPlayer player;
	@BeforeAll
	static void start() { TestHost.start(); player = TestHost.join("Ann", true); }
	@AfterEach
	void unregister() {
		// A self remap is skipped, so registering one drops a source's remap.
		for (Holder<Attribute> source : List.of(HEALING, PROJECTILE, ARMOR)) AttributeRemapRegistry.register(source, source);
		AttributeRemapRegistry.handleDatapackSync(List.of());
	}
	static Holder<Attribute> target(Holder<Attribute> source) { return AttributeRemapRegistry.findTarget(source).orElse(null); }
	static ResourceLocation id(Holder<Attribute> attribute) { return attribute.unwrapKey().orElseThrow().location(); }
	@Test
	void everyEntityTypeGetsTheAttributesItLacks() {
		assertTrue(DefaultAttributes.getSupplier(EntityType.PLAYER).keySet().containsAll(List.of(AttributeRegistry.ARMOR_PIERCE, AttributeRegistry.DODGE_CHANCE, HEALING)));
		Map<Holder<Attribute>, Double> stand = new HashMap<>(Map.of(AttributeRegistry.ARMOR_PIERCE, 5.0));
		ModList.get().getModContainerById("irons_lib").orElseThrow().getEventBus().post(new EntityAttributeModificationEvent(Map.of(EntityType.ARMOR_STAND, stand)));
		assertEquals(8, stand.size());
		assertEquals(5.0, stand.get(AttributeRegistry.ARMOR_PIERCE));
	}
	static float health(double armor, Entity attacker) {
		ArmorStand target = EntityType.ARMOR_STAND.create(player.level());
		target.getAttribute(ARMOR).setBaseValue(armor);
		target.hurt(new DamageSource(attacker), 10);
		return target.getHealth();
	}
	@Test
	void armorPierceLowersTheTargetsArmor() {
		ArmorStand attacker = EntityType.ARMOR_STAND.create(player.level());
		attacker.getAttribute(AttributeRegistry.ARMOR_PIERCE).setBaseValue(3.5);
		assertEquals(health(6, null), health(10, attacker));
		assertNotEquals(health(6, null), health(10, null));
	}
	@Test
	void remapsRegisteredFromCodeCollapseChainsAndSkipSelfAndUnknownTargets() {
		AttributeRemapRegistry.register(HEALING, PROJECTILE);
		assertEquals(PROJECTILE, target(HEALING));
		AttributeRemapRegistry.register(id(HEALING), ARMOR);
		assertEquals(ARMOR, target(HEALING));
		AttributeRemapRegistry.register(HEALING, id(PROJECTILE));
		assertEquals(PROJECTILE, target(HEALING));
		AttributeRemapRegistry.register(PROJECTILE, id(ARMOR));
		assertEquals(ARMOR, target(HEALING));
		assertNull(target(PROJECTILE));
		AttributeRemapRegistry.register(HEALING, HEALING);
		assertNull(target(HEALING));
		AttributeRemapRegistry.register(id(HEALING), ResourceLocation.parse("minecraft:no_such_attribute"));
		assertNull(target(HEALING));
	}
	@Test
	void apothicDefaultsWaitUntilApothicIsLoaded() {
		assertNull(target(AttributeRegistry.ARMOR_PIERCE));
		Holder<Attribute> apothic = Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE, ResourceLocation.parse("apothic_attributes:armor_pierce"), new RangedAttribute("apothic", 0, 0, 1));
		System.setProperty("fml.extraMods", "curios,apothic_attributes");
		AttributeRemapRegistry.handleDatapackSync(List.of());
		System.setProperty("fml.extraMods", "curios");
		assertEquals(apothic, target(AttributeRegistry.ARMOR_PIERCE));
	}
	@Test
	void dataPackRemapsReloadAndReachEveryPlayer() throws Exception {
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
		assertEquals(List.of(ARMOR, ARMOR), Arrays.asList(target(HEALING), target(PROJECTILE)));
		for (ServerPlayer each : List.of(player, other)) assertEquals(2, TestHost.received(each, SyncAttributeRemapsPacket.class).stream().reduce((first, last) -> last).orElseThrow().remaps.size());
		Files.delete(folder.resolve("projectile.json"));
		TestHost.server().reloadResources();
		assertNull(target(PROJECTILE));
		// The data-pack target wins over the code one for the same source, and stops with its file.
		AttributeRemapRegistry.register(HEALING, PROJECTILE);
		assertEquals(ARMOR, target(HEALING));
		Files.delete(folder.resolve("healing.json"));
		Files.delete(folder.resolve("broken.json"));
		TestHost.server().reloadResources();
		assertEquals(PROJECTILE, target(HEALING));
	}
	@Test
	void remapsReachAJoiningPlayerAndTheClientAppliesThem() {
		AttributeRemapRegistry.register(HEALING, ARMOR);
		assertEquals(List.of(new AttributeRemapEntry(id(HEALING), id(ARMOR))), TestHost.received(TestHost.join("Ace", false), SyncAttributeRemapsPacket.class).get(0).remaps);
		PacketDistributor.sendToPlayer(player, new SyncAttributeRemapsPacket(List.of(new AttributeRemapEntry(id(PROJECTILE), id(ARMOR)))));
		assertEquals(ARMOR, target(PROJECTILE));
	}
	@Test
	void itemAndCurioModifiersFollowTheRemaps() {
		AttributeRemapRegistry.register(HEALING, ARMOR);
		AttributeModifier modifier = new AttributeModifier(IronsLib.id("test"), 2, AttributeModifier.Operation.ADD_VALUE);
		var item = NeoForge.EVENT_BUS.post(new ItemAttributeModifierEvent(new ItemStack(Items.DIAMOND_CHESTPLATE), new ItemAttributeModifiers(List.of(
				new ItemAttributeModifiers.Entry(HEALING, modifier, EquipmentSlotGroup.ANY), new ItemAttributeModifiers.Entry(PROJECTILE, modifier, EquipmentSlotGroup.ANY)))));
		assertEquals(List.of(PROJECTILE, ARMOR), item.getModifiers().stream().map(ItemAttributeModifiers.Entry::attribute).toList());
		var curio = NeoForge.EVENT_BUS.post(new CurioAttributeModifierEvent(ImmutableMultimap.of(HEALING, modifier)));
		assertEquals(ImmutableMultimap.of(ARMOR, modifier), curio.getModifiers());
	}
}
