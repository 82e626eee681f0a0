package io.redspace.ironslib;

import com.google.common.collect.ImmutableMultimap;

import io.redspace.ironslib.attribute.AttributeRemapRegistry;
import io.redspace.ironslib.attribute.data_handler.AttributeRemapEntry;
import io.redspace.ironslib.attribute.network.SyncAttributeRemapsPacket;
import io.redspace.ironslib.registry.IronsLibRegistries.AttributeRegistry;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.*;

import top.theillusivec4.curios.api.event.CurioAttributeModifierEvent;

import static org.junit.jupiter.api.Assertions.*;

class AttributeTest {
    static final Holder<Attribute> HEALING = AttributeRegistry.HEALING_RECEIVED, PROJECTILE = AttributeRegistry.PROJECTILE_DAMAGE, ARMOR = Attributes.ARMOR;
    static ServerPlayer player;

    @BeforeAll
    static void start() {
        TestHost.start();
        player = TestHost.join("Ann", true);
    }

    @AfterEach
    void unregister() {
        // A self remap is skipped, so registering one drops a source's remap.
        for (Holder<Attribute> source : List.of(HEALING, PROJECTILE, ARMOR)) AttributeRemapRegistry.register(source, source);
        AttributeRemapRegistry.handleDatapackSync(List.of());
    }

    static Optional<Holder<Attribute>> target(Holder<Attribute> source) {
        return AttributeRemapRegistry.findTarget(source);
    }

    static ResourceLocation id(Holder<Attribute> attribute) {
        return attribute.unwrapKey().orElseThrow().location();
    }

    @Test
    void everyEntityTypeGetsTheAttributesItLacks() {
        assertTrue(DefaultAttributes.getSupplier(EntityType.PLAYER).keySet().containsAll(List.of(AttributeRegistry.ARMOR_PIERCE, AttributeRegistry.DODGE_CHANCE, HEALING)));
        Map<EntityType<? extends LivingEntity>, Map<Holder<Attribute>, Double>> types = Map.of(EntityType.ARMOR_STAND, new HashMap<>(Map.of(AttributeRegistry.ARMOR_PIERCE, 5.0)));
        TestHost.modBus().post(new EntityAttributeModificationEvent(types));
        assertEquals(8, types.get(EntityType.ARMOR_STAND).size());
        assertEquals(5.0, types.get(EntityType.ARMOR_STAND).get(AttributeRegistry.ARMOR_PIERCE));
        assertEquals(1.0, types.get(EntityType.ARMOR_STAND).get(HEALING));
    }

    @Test
    void armorPierceLowersTheTargetsArmor() {
        ArmorStand attacker = EntityType.ARMOR_STAND.create(player.level());
        attacker.getAttribute(AttributeRegistry.ARMOR_PIERCE).setBaseValue(3.5);
        float pierced = damage(10, new DamageSource(attacker)), armorSix = damage(6, new DamageSource(null));
        assertEquals(armorSix, pierced);
        assertEquals(damage(10, new DamageSource(null)), damage(10, new DamageSource(EntityType.ARMOR_STAND.create(player.level()))));
        assertNotEquals(armorSix, damage(10, new DamageSource(null)));
    }

    static float damage(double armor, DamageSource source) {
        ArmorStand target = EntityType.ARMOR_STAND.create(player.level());
        target.getAttribute(ARMOR).setBaseValue(armor);
        target.hurt(source, 10);
        return target.getHealth();
    }

    @Test
    void remapsRegisteredFromCode() {
        AttributeRemapRegistry.register(HEALING, PROJECTILE);
        assertEquals(PROJECTILE, target(HEALING).orElseThrow());
        AttributeRemapRegistry.register(id(HEALING), ARMOR);
        assertEquals(ARMOR, target(HEALING).orElseThrow());
        AttributeRemapRegistry.register(HEALING, id(PROJECTILE));
        assertEquals(PROJECTILE, target(HEALING).orElseThrow());
        AttributeRemapRegistry.register(id(HEALING), id(ARMOR));
        assertEquals(ARMOR, target(HEALING).orElseThrow());
        // A -> B then B -> C collapses to A -> C.
        AttributeRemapRegistry.register(HEALING, PROJECTILE);
        AttributeRemapRegistry.register(PROJECTILE, ARMOR);
        assertEquals(ARMOR, target(HEALING).orElseThrow());
        assertTrue(target(PROJECTILE).isEmpty());
        AttributeRemapRegistry.register(HEALING, HEALING);
        assertTrue(target(HEALING).isEmpty());
        AttributeRemapRegistry.register(id(HEALING), ResourceLocation.parse("minecraft:no_such_attribute"));
        assertTrue(target(HEALING).isEmpty());
    }

    @Test
    void apothicRemapsWaitUntilApothicIsLoaded() {
        assertTrue(target(AttributeRegistry.ARMOR_PIERCE).isEmpty());
        Holder<Attribute> apothic = Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE, ResourceLocation.parse("apothic_attributes:armor_pierce"), new RangedAttribute("apothic", 0, 0, 1));
        System.setProperty("fml.extraMods", "curios,apothic_attributes");
        try {
            AttributeRemapRegistry.handleDatapackSync(List.of());
            assertEquals(apothic, target(AttributeRegistry.ARMOR_PIERCE).orElseThrow());
        } finally {
            System.setProperty("fml.extraMods", "curios");
            AttributeRemapRegistry.handleDatapackSync(List.of());
        }
    }

    @Test
    void dataPackRemapsReloadAndReachEveryPlayer() throws Exception {
        Path folder = TestHost.GAME_DIR.toPath().resolve("datapack/data/test/irons_lib_attribute_remap");
        Files.createDirectories(folder);
        Files.writeString(folder.resolve("healing.json"), "{\"from\": \"irons_lib:healing_received\", \"to\": \"minecraft:generic.armor\"}");
        Files.writeString(folder.resolve("projectile.json"), "{\"from\": \"irons_lib:projectile_damage\", \"to\": \"minecraft:generic.armor\"}");
        Files.writeString(folder.resolve("broken.json"), "{\"from\": \"irons_lib:projectile_damage\"}");
        ServerPlayer other = TestHost.join("Abe", false);
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            TestHost.server().reloadResources();
        } finally {
            System.setErr(err);
            Files.delete(folder.resolve("broken.json"));
        }
        assertTrue(log.toString().contains("Failed to parse attribute remap test:broken"), log.toString());
        assertEquals(ARMOR, target(HEALING).orElseThrow());
        assertEquals(ARMOR, target(PROJECTILE).orElseThrow());
        for (ServerPlayer each : List.of(player, other)) {
            assertEquals(2, TestHost.received(each, SyncAttributeRemapsPacket.class).get(TestHost.received(each, SyncAttributeRemapsPacket.class).size() - 1).remaps.size());
        }
        Files.delete(folder.resolve("projectile.json"));
        TestHost.server().reloadResources();
        assertTrue(target(PROJECTILE).isEmpty());
        // The data-pack target wins over the code one for the same source.
        AttributeRemapRegistry.register(HEALING, PROJECTILE);
        assertEquals(ARMOR, target(HEALING).orElseThrow());
        Files.delete(folder.resolve("healing.json"));
        TestHost.server().reloadResources();
        assertEquals(PROJECTILE, target(HEALING).orElseThrow());
    }

    @Test
    void remapsReachAJoiningPlayerAndTheClientAppliesThem() {
        AttributeRemapRegistry.register(HEALING, ARMOR);
        ServerPlayer joining = TestHost.join("Ace", false);
        assertEquals(List.of(new AttributeRemapEntry(id(HEALING), id(ARMOR))), TestHost.received(joining, SyncAttributeRemapsPacket.class).get(0).remaps);
        PacketDistributor.sendToPlayer(player, new SyncAttributeRemapsPacket(List.of(new AttributeRemapEntry(id(PROJECTILE), id(ARMOR)))));
        assertEquals(ARMOR, target(PROJECTILE).orElseThrow());
    }

    @Test
    void itemAndCurioModifiersFollowTheRemaps() {
        AttributeRemapRegistry.register(HEALING, ARMOR);
        AttributeModifier modifier = new AttributeModifier(IronsLib.id("test"), 2, AttributeModifier.Operation.ADD_VALUE);
        var event = NeoForge.EVENT_BUS.post(new ItemAttributeModifierEvent(new ItemStack(Items.DIAMOND_CHESTPLATE), new ItemAttributeModifiers(List.of(
                new ItemAttributeModifiers.Entry(HEALING, modifier, EquipmentSlotGroup.ANY), new ItemAttributeModifiers.Entry(PROJECTILE, modifier, EquipmentSlotGroup.ANY)))));
        assertEquals(List.of(new ItemAttributeModifiers.Entry(PROJECTILE, modifier, EquipmentSlotGroup.ANY), new ItemAttributeModifiers.Entry(ARMOR, modifier, EquipmentSlotGroup.ANY)), event.getModifiers());
        var curio = NeoForge.EVENT_BUS.post(new CurioAttributeModifierEvent(ImmutableMultimap.of(HEALING, modifier)));
        assertEquals(ImmutableMultimap.of(ARMOR, modifier), curio.getModifiers());
    }
}
