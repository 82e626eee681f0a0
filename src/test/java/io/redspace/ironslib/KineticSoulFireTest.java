package io.redspace.ironslib;

import com.mojang.blaze3d.vertex.PoseStack;

import io.redspace.ironslib.game.client.GuiSpriteHelper;
import io.redspace.ironslib.kinetic_weapon.KineticWeapon;
import io.redspace.ironslib.kinetic_weapon.network.ClientboundKineticHitPacket;
import io.redspace.ironslib.registry.IronsLibRegistries;
import io.redspace.ironslib.soulfire.SoulFireHelper;
import io.redspace.ironslib.soulfire.network.ClientboundSoulFirePacket;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class KineticSoulFireTest {
    ServerPlayer player;
    ServerLevel level;

    @BeforeEach
    void start() {
        TestHost.start();
        player = TestHost.join("Kai", true);
        level = player.serverLevel();
    }

    static HumanoidModel.ArmPose armPose(ItemStack stack, boolean inUse) {
        var client = Minecraft.getInstance().player;
        client.setItemSlot(EquipmentSlot.MAINHAND, stack);
        client.startUsingItem(InteractionHand.MAIN_HAND);
        if (!inUse) client.stopUsingItem();
        Minecraft.getInstance().getEntityRenderDispatcher().render(client, 0, 0, 0, 0, 0, new PoseStack(), Minecraft.getInstance().renderBuffers().bufferSource(), 0);
        return Minecraft.getInstance().getEntityRenderDispatcher().getSkinMap().get(client.getSkin().model()).getModel().rightArmPose;
    }

    @Test
    void aKineticItemInUseTakesItsArmPoseAndItsHitPlaysASound() {
        ItemStack kinetic = new ItemStack(Items.TRIDENT);
        kinetic.set(IronsLibRegistries.ComponentRegistry.KINETIC_WEAPON.get(), new KineticWeapon(10, 1.5F));
        assertEquals(HumanoidModel.ArmPose.ITEM, armPose(kinetic, true));
        assertEquals(HumanoidModel.ArmPose.THROW_SPEAR, armPose(new ItemStack(Items.TRIDENT), true));
        assertEquals(HumanoidModel.ArmPose.ITEM, armPose(kinetic, false));

        var sounds = Minecraft.getInstance().level.sounds;
        Holder<?> sound = IronsLibRegistries.SoundRegistry.TRANSMOG_TABLE_FORGE;
        PacketDistributor.sendToPlayer(player, new ClientboundKineticHitPacket(player.getId(), Optional.empty()));
        assertTrue(sounds.isEmpty());
        PacketDistributor.sendToPlayer(player, new ClientboundKineticHitPacket(player.getId(), Optional.of(IronsLibRegistries.SoundRegistry.TRANSMOG_TABLE_FORGE)));
        assertEquals(sound.value(), sounds.get(0).sound());
    }

    Entity burning() {
        Entity entity = EntityType.ARMOR_STAND.create(level);
        level.addFreshEntity(entity);
        return entity;
    }

    List<ClientboundSoulFirePacket> sent() {
        return TestHost.received(player, ClientboundSoulFirePacket.class);
    }

    @Test
    void soulFireReachesTheClientAtTickEnd() {
        Entity soul = burning(), ordinary = burning(), inBlock = burning(), removed = burning(), flicker = burning();
        SoulFireHelper.igniteSoul(soul, 100);
        assertTrue(sent().isEmpty());
        ordinary.igniteForTicks(100);
        SoulFireHelper.igniteSoul(removed, 100);
        removed.discard();
        SoulFireHelper.setSoulFire(flicker, true);
        SoulFireHelper.setSoulFire(flicker, false);
        inBlock.setPos(3, 64, 3);
        level.setBlock(new BlockPos(3, 64, 3), Blocks.SOUL_FIRE.defaultBlockState(), 3);
        TestHost.tick();
        assertEquals(2, sent().size());
        assertEquals(Set.of(new ClientboundSoulFirePacket(soul.getId(), true), new ClientboundSoulFirePacket(inBlock.getId(), true)), Set.copyOf(sent()));
        Entity twin = Minecraft.getInstance().level.getEntity(soul.getId());
        assertTrue(SoulFireHelper.isSoulFire(soul) && SoulFireHelper.isSoulFire(twin));
        assertFalse(SoulFireHelper.isSoulFire(ordinary) || SoulFireHelper.isSoulFire(Minecraft.getInstance().level.getEntity(ordinary.getId())));
        // Topping up keeps the type; the client cannot set it.
        soul.igniteForTicks(200);
        SoulFireHelper.setSoulFire(Minecraft.getInstance().level.getEntity(ordinary.getId()), true);
        TestHost.tick();
        assertTrue(SoulFireHelper.isSoulFire(soul));
        assertFalse(SoulFireHelper.isSoulFire(Minecraft.getInstance().level.getEntity(ordinary.getId())));

        ServerPlayer tracker = TestHost.join("Tracker", false);
        assertTrue(TestHost.received(tracker, ClientboundSoulFirePacket.class).contains(new ClientboundSoulFirePacket(soul.getId(), true)));
        SoulFireHelper.igniteSoul(player, 100);
        TestHost.tick();
        int before = sent().size();
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
        assertEquals(new ClientboundSoulFirePacket(player.getId(), true), sent().get(before));
    }

    @Test
    void spritesResolveToTheirTexturesAndBlitWhole() {
        assertEquals(ResourceLocation.parse("ns:textures/gui/sprites/icons/heart.png"), GuiSpriteHelper.resolveSpriteTexture(ResourceLocation.parse("ns:icons/heart")));
        assertEquals(ResourceLocation.parse("ns:textures/gui/sprites/x.png"), GuiSpriteHelper.resolveSpriteTexture(ResourceLocation.parse("ns:gui/sprites/x.png")));
        GuiGraphics graphics = new GuiGraphics();
        GuiSpriteHelper.blitSprite(graphics, ResourceLocation.parse("ns:icons/heart"), 3, 4, 9, 8);
        assertEquals(List.of(new GuiGraphics.Blit(ResourceLocation.parse("ns:textures/gui/sprites/icons/heart.png"), 3, 4, 0, 0, 9, 8, 9, 8)), graphics.blits);
    }
}
