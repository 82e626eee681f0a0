package io.redspace.ironslib;

import com.mojang.blaze3d.vertex.*;
import io.redspace.ironslib.game.client.*;
import io.redspace.ironslib.kinetic_weapon.*;
import io.redspace.ironslib.kinetic_weapon.network.*;
import io.redspace.ironslib.registry.IronsLibRegistries.*;
import io.redspace.ironslib.soulfire.*;
import io.redspace.ironslib.soulfire.network.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.model.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.network.*;
import org.junit.jupiter.api.*;
import static org.junit.jupiter.api.Assertions.*;

class KineticSoulFireTest {
	ServerPlayer player;
	ServerLevel level;
	@BeforeEach
	void start() { TestHost.start(); player = TestHost.join("Kai", true); level = player.serverLevel(); }
	static HumanoidModel.ArmPose armPose(ItemStack stack, boolean inUse) {
		var client = Minecraft.getInstance().player;
		client.setItemSlot(EquipmentSlot.MAINHAND, stack);
		client.startUsingItem(InteractionHand.MAIN_HAND);
		if (!inUse) client.stopUsingItem();
		var dispatcher = Minecraft.getInstance().getEntityRenderDispatcher();
		dispatcher.render(client, 0, 0, 0, 0, 0, new PoseStack(), Minecraft.getInstance().renderBuffers().bufferSource(), 0);
		return dispatcher.getSkinMap().get(client.getSkin().model()).getModel().rightArmPose;
	}
	@Test
	void aKineticItemInUseTakesItsArmPoseAndItsHitPlaysItsSound() {
		ItemStack kinetic = new ItemStack(Items.TRIDENT);
		kinetic.set(ComponentRegistry.KINETIC_WEAPON.get(), new KineticWeapon(10, 1.5F));
		assertEquals(List.of(HumanoidModel.ArmPose.ITEM, HumanoidModel.ArmPose.THROW_SPEAR, HumanoidModel.ArmPose.ITEM),
				List.of(armPose(kinetic, true), armPose(new ItemStack(Items.TRIDENT), true), armPose(kinetic, false)));
		var sounds = Minecraft.getInstance().level.sounds;
		PacketDistributor.sendToPlayer(player, new ClientboundKineticHitPacket(player.getId(), Optional.empty()));
		assertTrue(sounds.isEmpty());
		PacketDistributor.sendToPlayer(player, new ClientboundKineticHitPacket(player.getId(), Optional.of(SoundRegistry.TRANSMOG_TABLE_FORGE)));
		assertEquals(SoundRegistry.TRANSMOG_TABLE_FORGE.get(), sounds.get(0).sound());
	}
	Entity entity() {
		Entity entity = EntityType.ARMOR_STAND.create(level);
		level.addFreshEntity(entity);
		return entity;
	}
	List<ClientboundSoulFirePacket> sent(ServerPlayer to) { return TestHost.received(to, ClientboundSoulFirePacket.class); }
	static boolean clientSoul(Entity entity) { return SoulFireHelper.isSoulFire(Minecraft.getInstance().level.getEntity(entity.getId())); }
	@Test
	void soulFireReachesTrackingClientsAtTickEnd() {
		Entity soul = entity(), ordinary = entity(), inBlock = entity(), removed = entity(), flicker = entity();
		SoulFireHelper.igniteSoul(soul, 100);
		assertTrue(sent(player).isEmpty());
		ordinary.igniteForTicks(100);
		SoulFireHelper.igniteSoul(removed, 100);
		removed.discard();
		SoulFireHelper.setSoulFire(flicker, true);
		SoulFireHelper.setSoulFire(flicker, false);
		inBlock.setPos(3, 64, 3);
		level.setBlock(new BlockPos(3, 64, 3), Blocks.SOUL_FIRE.defaultBlockState(), 3);
		TestHost.tick();
		assertEquals(Set.of(new ClientboundSoulFirePacket(soul.getId(), true), new ClientboundSoulFirePacket(inBlock.getId(), true)), Set.copyOf(sent(player)));
		assertEquals(2, sent(player).size());
		assertEquals(List.of(true, true, false, false), List.of(SoulFireHelper.isSoulFire(soul), clientSoul(soul), SoulFireHelper.isSoulFire(ordinary), clientSoul(ordinary)));
		// Topping up keeps the type, and the client cannot set it.
		soul.igniteForTicks(200);
		SoulFireHelper.setSoulFire(Minecraft.getInstance().level.getEntity(ordinary.getId()), true);
		TestHost.tick();
		assertEquals(List.of(true, false), List.of(SoulFireHelper.isSoulFire(soul), clientSoul(ordinary)));
		assertTrue(sent(TestHost.join("Tracker", false)).contains(new ClientboundSoulFirePacket(soul.getId(), true)));
		SoulFireHelper.igniteSoul(player, 100);
		TestHost.tick();
		int before = sent(player).size();
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
		assertEquals(new ClientboundSoulFirePacket(player.getId(), true), sent(player).get(before));
	}
	@Test
	void spritesResolveToTheirTexturesAndBlitWhole() {
		assertEquals(ResourceLocation.parse("ns:textures/gui/sprites/x.png"), GuiSpriteHelper.resolveSpriteTexture(ResourceLocation.parse("ns:gui/sprites/x.png")));
		GuiGraphics graphics = new GuiGraphics();
		GuiSpriteHelper.blitSprite(graphics, ResourceLocation.parse("ns:icons/heart"), 3, 4, 9, 8);
		assertEquals(List.of(new GuiGraphics.Blit(ResourceLocation.parse("ns:textures/gui/sprites/icons/heart.png"), 3, 4, 0, 0, 9, 8, 9, 8)), graphics.blits);
	}
}
