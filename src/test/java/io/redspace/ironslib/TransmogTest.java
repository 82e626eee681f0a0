package io.redspace.ironslib;

import com.mojang.blaze3d.vertex.*;
import com.mojang.serialization.*;
import io.netty.buffer.*;
import io.redspace.ironslib.network.packet.*;
import io.redspace.ironslib.patreon.*;
import io.redspace.ironslib.patreon.data.*;
import io.redspace.ironslib.registry.IronsLibRegistries.*;
import io.redspace.ironslib.transmog.*;
import io.redspace.ironslib.transmog.block.transmog_table.*;
import io.redspace.ironslib.transmog.client.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.chat.contents.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.decoration.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.network.*;
import org.junit.jupiter.api.*;
import static org.junit.jupiter.api.Assertions.*;

class TransmogTest {
	static final TransmogHolder DRAGON = new TransmogHolder(ResourceLocation.parse("test:dragon"), EquipmentSlot.CHEST, new TransmogHolder.DyeConfig(true, 0xFFFFFF), PatreonPermissions.Wizard);
	static final TransmogHolder PLAIN = new TransmogHolder(ResourceLocation.parse("test:plain"), EquipmentSlot.CHEST, new TransmogHolder.DyeConfig(false, 0x112233), PatreonPermissions.None);
	static final RenderType DIAMOND = RenderType.armorCutoutNoCull(ResourceLocation.parse("minecraft:textures/models/armor/diamond_chestplate.png")), DRAGON_ARMOR = RenderType.armorCutoutNoCull(DRAGON.texture());
	ServerPlayer player;
	static { TransmogRegistry.register(DRAGON); TransmogRegistry.register(PLAIN); }
	@BeforeEach
	void start() { TestHost.start(); player = TestHost.join("Tess", true); }
	void allowWizard(boolean wizard) {
		PatreonData.getInstance().replaceWithChronicleAndProfiles(List.of(), wizard ? List.of(new ProfileResult("Tess", player.getUUID(), PatreonPermissions.Wizard)) : List.of());
	}
	TransmogTableScreen useTable(Block table, BlockPos pos) {
		player.level().setBlock(pos, table.defaultBlockState(), 3);
		player.level().getBlockState(pos).useWithoutItem(player.level(), player, new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false));
		player.containerMenu.getSlot(0).set(new ItemStack(Items.DIAMOND_CHESTPLATE));
		TestHost.tick();
		return (TransmogTableScreen) Minecraft.getInstance().screen;
	}
	TransmogItemData apply(TransmogTableScreen screen, String option, String color) {
		for (var widget : screen.children()) {
			if (widget instanceof EditBox box) box.setValue(color);
			else if (widget.getMessage().getString().equals(option)) ((Button) widget).onPress();
		}
		for (var widget : List.copyOf(screen.children())) if (widget.getMessage().getString().endsWith(".apply")) ((Button) widget).onPress();
		return TransmogItemData.get(player.containerMenu.getSlot(0).getItem());
	}
	@Test
	void theTableAppliesAPermittedTransmogWithItsColourAndGivesTheArmorBack() {
		for (Block table : List.of(BlockRegistry.TRANSMOG_TABLE.get(), Legacy.BlockRegistry.TRANSMOG_TABLE.get())) {
			allowWizard(false);
			TransmogTableScreen screen = useTable(table, new BlockPos(0, 64, 0));
			assertNull(apply(screen, "none", "#3366AA"));
			assertEquals(new TransmogItemData(PLAIN, 0x112233), apply(screen, "transmog.test.plain", "#3366AA"));
			assertTrue(player.level().sounds.stream().anyMatch(sound -> sound.sound() == SoundRegistry.TRANSMOG_TABLE_FORGE.get() && sound.x() == 0.5));
			assertEquals(new TransmogItemData(PLAIN, 0x112233), apply(screen, "transmog.test.dragon", "#3366AA"));
			allowWizard(true);
			assertEquals(new TransmogItemData(DRAGON, 0x3366AA), apply(screen, "transmog.test.dragon", "#3366AA"));
			screen.onClose();
			assertNull(Minecraft.getInstance().screen);
			assertEquals(new TransmogItemData(DRAGON, 0x3366AA), TransmogItemData.get(player.getInventory().items.set(0, ItemStack.EMPTY)));
		}
	}
	@Test
	void aPacketForAnotherOrNoTableChangesNothingAndTheDataSurvivesItsCodecs() {
		PacketDistributor.sendToServer(new ApplyTransmogPacket(0, 0x3366AA));
		allowWizard(true);
		TransmogTableScreen screen = useTable(BlockRegistry.TRANSMOG_TABLE.get(), new BlockPos(2, 64, 0));
		TransmogItemData data = apply(screen, "transmog.test.dragon", "#3366AA");
		player.containerMenu.getSlot(0).set(new ItemStack(Items.DIAMOND_CHESTPLATE));
		PacketDistributor.sendToServer(new ApplyTransmogPacket(player.containerMenu.containerId + 1, 0x3366AA));
		assertFalse(TransmogItemData.has(player.containerMenu.getSlot(0).getItem()));
		assertEquals(data, TransmogItemData.CODEC.parse(JsonOps.INSTANCE, TransmogItemData.CODEC.encodeStart(JsonOps.INSTANCE, data).getOrThrow()).getOrThrow());
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
		TransmogItemData.STREAM_CODEC.encode(buf, data);
		assertEquals(data, TransmogItemData.STREAM_CODEC.decode(buf));
	}
	@Test
	void theTooltipNamesTheTransmogItsColourAndAMissingPermission() {
		ItemStack chest = new ItemStack(Items.DIAMOND_CHESTPLATE);
		assertEquals(1, chest.getTooltipLines(player).size());
		chest.set(ComponentRegistry.TRANSMOG.get(), new TransmogItemData(DRAGON, 0xFF3366AA));
		List<Component> lines = chest.getTooltipLines(player);
		assertEquals("transmog.test.dragon", ((Component) ((TranslatableContents) lines.get(1).getContents()).getArgs()[0]).getString());
		assertEquals(List.of("tooltip.irons_lib.transmog_title", "  #3366aa", "tooltip.irons_lib.transmog_failure"), lines.subList(1, 4).stream().map(Component::getString).toList());
		assertEquals(0xFF3366AA, lines.get(2).getStyle().getColor().getValue());
		assertEquals(3, chest.getTooltipLines(null).size());
		chest.set(ComponentRegistry.TRANSMOG.get(), new TransmogItemData(DRAGON, 0xFFFFFF));
		allowWizard(true);
		assertEquals(2, chest.getTooltipLines(player).size());
	}
	static Map<RenderType, BufferBuilder> render(LivingEntity entity) {
		var buffers = Minecraft.getInstance().renderBuffers().bufferSource();
		buffers.endBatch();
		Minecraft.getInstance().getEntityRenderDispatcher().render(entity, 0, 0, 0, 0, 0, new PoseStack(), buffers, 0xF000F0);
		return buffers.buffers;
	}
	@Test
	void transmoggedArmorIsDrawnByTheTransmogLayerAndHidesTheOuterLayers() {
		ItemStack chest = new ItemStack(Items.DIAMOND_CHESTPLATE);
		chest.set(ComponentRegistry.TRANSMOG.get(), new TransmogItemData(DRAGON, 0x3366AA));
		var client = Minecraft.getInstance().player;
		client.setItemSlot(EquipmentSlot.CHEST, chest);
		assertEquals(Set.of(DIAMOND), render(client).keySet());
		assertTrue(client.isModelPartShown(PlayerModelPart.JACKET));
		allowWizard(true);
		assertEquals(Set.of(DRAGON_ARMOR), render(client).keySet());
		assertEquals(0xFF3366AA, render(client).get(DRAGON_ARMOR).colors.get(0));
		assertSame(chest, client.getItemBySlot(EquipmentSlot.CHEST));
		assertSame(chest, ((ISupportTransmog) client).irons_lib$getArmorBySlotRaw(EquipmentSlot.CHEST));
		assertEquals(List.of(false, false, true, true), List.of(client.isModelPartShown(PlayerModelPart.JACKET), client.isModelPartShown(PlayerModelPart.LEFT_SLEEVE),
				client.isModelPartShown(PlayerModelPart.CAPE), client.isModelPartShown(PlayerModelPart.LEFT_PANTS_LEG)));
		client.setItemSlot(EquipmentSlot.FEET, chest);
		assertFalse(client.isModelPartShown(PlayerModelPart.RIGHT_PANTS_LEG));
		allowWizard(false);
		ArmorStand stand = EntityType.ARMOR_STAND.create(Minecraft.getInstance().level);
		stand.setItemSlot(EquipmentSlot.CHEST, chest);
		assertEquals(Set.of(DRAGON_ARMOR), render(stand).keySet());
		assertSame(chest, stand.getItemBySlot(EquipmentSlot.CHEST));
	}
}
