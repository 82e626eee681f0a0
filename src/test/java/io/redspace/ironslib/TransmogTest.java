package io.redspace.ironslib;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.JsonOps;

import io.netty.buffer.Unpooled;

import io.redspace.ironslib.network.packet.ApplyTransmogPacket;
import io.redspace.ironslib.patreon.PatreonData;
import io.redspace.ironslib.patreon.data.PatreonPermissions;
import io.redspace.ironslib.patreon.data.ProfileResult;
import io.redspace.ironslib.registry.IronsLibRegistries;
import io.redspace.ironslib.transmog.TransmogHolder;
import io.redspace.ironslib.transmog.TransmogItemData;
import io.redspace.ironslib.transmog.TransmogRegistry;
import io.redspace.ironslib.transmog.block.transmog_table.TransmogTableScreen;
import io.redspace.ironslib.transmog.client.ISupportTransmog;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.PlayerModelPart;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TransmogTest {
    static final TransmogHolder DRAGON = new TransmogHolder(ResourceLocation.parse("test:dragon"), EquipmentSlot.CHEST, new TransmogHolder.DyeConfig(true, 0xFFFFFF), PatreonPermissions.Wizard);
    static final TransmogHolder PLAIN = new TransmogHolder(ResourceLocation.parse("test:plain"), EquipmentSlot.CHEST, new TransmogHolder.DyeConfig(false, 0x112233), PatreonPermissions.None);
    static final RenderType DIAMOND = RenderType.armorCutoutNoCull(ResourceLocation.parse("minecraft:textures/models/armor/diamond_chestplate.png"));
    ServerPlayer player;

    static {
        TransmogRegistry.register(DRAGON);
        TransmogRegistry.register(PLAIN);
    }

    @BeforeEach
    void start() {
        TestHost.start();
        player = TestHost.join("Tess", true);
    }

    void allowWizard(boolean wizard) {
        PatreonData.getInstance().replaceWithChronicleAndProfiles(List.of(), wizard ? List.of(new ProfileResult("Tess", player.getUUID(), PatreonPermissions.Wizard)) : List.of());
    }

    TransmogTableScreen useTable(Block table, BlockPos pos) {
        player.level().setBlock(pos, table.defaultBlockState(), 3);
        player.level().getBlockState(pos).useWithoutItem(player.level(), player, new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false));
        return (TransmogTableScreen) Minecraft.getInstance().screen;
    }

    static void press(TransmogTableScreen screen, String message) {
        screen.children().stream().filter(w -> w instanceof Button && w.getMessage().getString().equals(message)).map(Button.class::cast).findFirst().orElseThrow().onPress();
    }

    static TransmogItemData apply(TransmogTableScreen screen, String option, String color) {
        press(screen, option);
        screen.children().stream().filter(EditBox.class::isInstance).map(EditBox.class::cast).findFirst().orElseThrow().setValue(color);
        press(screen, "screen.irons_lib.transmog_table.apply");
        return TransmogItemData.get(TestHost.server().getPlayerList().getPlayer(Minecraft.getInstance().player.getUUID()).containerMenu.getSlot(0).getItem());
    }

    @Test
    void theTableAppliesAPermittedTransmogAndGivesTheArmorBack() {
        for (Block table : List.of(IronsLibRegistries.BlockRegistry.TRANSMOG_TABLE.get(), IronsLibRegistries.Legacy.BlockRegistry.TRANSMOG_TABLE.get())) {
            allowWizard(false);
            TransmogTableScreen screen = useTable(table, new BlockPos(0, 64, 0));
            // Nothing happens without an input or a selection.
            assertNull(apply(screen, "screen.irons_lib.transmog_table.apply", "#3366AA"));
            player.containerMenu.getSlot(0).set(new ItemStack(Items.DIAMOND_CHESTPLATE));
            TestHost.tick();
            assertNull(apply(screen, "screen.irons_lib.transmog_table.apply", "#3366AA"));
            assertEquals(new TransmogItemData(PLAIN, 0x112233), apply(screen, "transmog.test.plain", "#3366AA"));
            assertTrue(player.level().sounds.stream().anyMatch(sound -> sound.sound() == IronsLibRegistries.SoundRegistry.TRANSMOG_TABLE_FORGE.get() && sound.x() == 0.5));
            assertEquals(new TransmogItemData(PLAIN, 0x112233), apply(screen, "transmog.test.dragon", "#3366AA"));
            allowWizard(true);
            assertEquals(new TransmogItemData(DRAGON, 0x3366AA), apply(screen, "transmog.test.dragon", "#3366AA"));
            screen.onClose();
            assertNull(Minecraft.getInstance().screen);
            assertEquals(new TransmogItemData(DRAGON, 0x3366AA), TransmogItemData.get(player.getInventory().items.get(0)));
            player.getInventory().items.set(0, ItemStack.EMPTY);
        }
    }

    @Test
    void aPacketForAnotherOrNoTableChangesNothing() {
        PacketDistributor.sendToServer(new ApplyTransmogPacket(0, 0x3366AA));
        allowWizard(true);
        TransmogTableScreen screen = useTable(IronsLibRegistries.BlockRegistry.TRANSMOG_TABLE.get(), new BlockPos(2, 64, 0));
        ItemStack chest = new ItemStack(Items.DIAMOND_CHESTPLATE);
        player.containerMenu.getSlot(0).set(chest);
        TestHost.tick();
        press(screen, "transmog.test.dragon");
        PacketDistributor.sendToServer(new ApplyTransmogPacket(player.containerMenu.containerId + 1, 0x3366AA));
        assertFalse(TransmogItemData.has(chest));
        PacketDistributor.sendToServer(new ApplyTransmogPacket(player.containerMenu.containerId, 0x3366AA));
        TransmogItemData data = TransmogItemData.get(chest);
        assertEquals(data, TransmogItemData.CODEC.parse(JsonOps.INSTANCE, TransmogItemData.CODEC.encodeStart(JsonOps.INSTANCE, data).getOrThrow()).getOrThrow());
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        TransmogItemData.STREAM_CODEC.encode(buf, data);
        assertEquals(data, TransmogItemData.STREAM_CODEC.decode(buf));
    }

    static Object argument(Component line) {
        return ((TranslatableContents) line.getContents()).getArgs()[0];
    }

    @Test
    void theTooltipNamesTheTransmogItsColourAndAMissingPermission() {
        ItemStack chest = new ItemStack(Items.DIAMOND_CHESTPLATE);
        assertEquals(1, chest.getTooltipLines(player).size());
        chest.set(IronsLibRegistries.ComponentRegistry.TRANSMOG.get(), new TransmogItemData(DRAGON, 0xFF3366AA));
        List<Component> lines = chest.getTooltipLines(player);
        assertEquals("tooltip.irons_lib.transmog_title", lines.get(1).getString());
        assertEquals("transmog.test.dragon", ((Component) argument(lines.get(1))).getString());
        assertEquals("  #3366aa", lines.get(2).getString());
        assertEquals("tooltip.irons_lib.transmog_failure", lines.get(3).getString());
        assertEquals(3, chest.getTooltipLines(null).size());
        chest.set(IronsLibRegistries.ComponentRegistry.TRANSMOG.get(), new TransmogItemData(DRAGON, 0xFFFFFF));
        allowWizard(true);
        assertEquals(2, chest.getTooltipLines(player).size());
    }

    MultiBufferSource.BufferSource render(LivingEntity entity) {
        MultiBufferSource.BufferSource buffers = Minecraft.getInstance().renderBuffers().bufferSource();
        buffers.endBatch();
        Minecraft.getInstance().getEntityRenderDispatcher().render(entity, 0, 0, 0, 0, 0, new PoseStack(), buffers, 0xF000F0);
        return buffers;
    }

    @Test
    void transmoggedArmorIsDrawnByTheTransmogLayerAndHidesTheOuterLayers() {
        ItemStack chest = new ItemStack(Items.DIAMOND_CHESTPLATE);
        chest.set(IronsLibRegistries.ComponentRegistry.TRANSMOG.get(), new TransmogItemData(DRAGON, 0x3366AA));
        RenderType dragon = RenderType.armorCutoutNoCull(DRAGON.texture());
        var client = Minecraft.getInstance().player;
        client.setItemSlot(EquipmentSlot.CHEST, chest);
        assertTrue(render(client).buffers.containsKey(DIAMOND));
        assertTrue(client.isModelPartShown(PlayerModelPart.JACKET));
        allowWizard(true);
        var buffers = render(client);
        assertFalse(buffers.buffers.containsKey(DIAMOND));
        assertEquals(0xFF3366AA, buffers.buffers.get(dragon).colors.get(0));
        assertSame(chest, client.getItemBySlot(EquipmentSlot.CHEST));
        assertSame(chest, ((ISupportTransmog) client).irons_lib$getArmorBySlotRaw(EquipmentSlot.CHEST));
        assertFalse(client.isModelPartShown(PlayerModelPart.JACKET) || client.isModelPartShown(PlayerModelPart.LEFT_SLEEVE));
        assertTrue(client.isModelPartShown(PlayerModelPart.CAPE) && client.isModelPartShown(PlayerModelPart.LEFT_PANTS_LEG));
        client.setItemSlot(EquipmentSlot.FEET, chest);
        assertFalse(client.isModelPartShown(PlayerModelPart.LEFT_PANTS_LEG) || client.isModelPartShown(PlayerModelPart.RIGHT_PANTS_LEG));

        allowWizard(false);
        ArmorStand stand = EntityType.ARMOR_STAND.create(Minecraft.getInstance().level);
        stand.setItemSlot(EquipmentSlot.CHEST, chest);
        buffers = render(stand);
        assertFalse(buffers.buffers.containsKey(DIAMOND));
        assertTrue(buffers.buffers.containsKey(dragon));
        assertSame(chest, stand.getItemBySlot(EquipmentSlot.CHEST));
    }
}
