package io.redspace.ironslib;

import com.mojang.blaze3d.vertex.*;
import io.redspace.ironslib.internal.network.packet.*;
import io.redspace.ironslib.patreon.*;
import io.redspace.ironslib.patreon.data.*;
import io.redspace.ironslib.registry.IronsLibRegistries.*;
import io.redspace.ironslib.statue.*;
import io.redspace.ironslib.statue.block.statue_block.*;
import io.redspace.ironslib.statue.block.statue_block.player.*;
import io.redspace.ironslib.statue.client.*;
import io.redspace.ironslib.statue.worldgen.*;
import java.awt.image.*;
import java.io.File;
import java.util.*;
import javax.imageio.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.network.*;
import org.joml.Vector3f;
import org.junit.jupiter.api.*;
import static org.junit.jupiter.api.Assertions.*;

class StatueTest {
	ServerPlayer player;
	ServerLevel level;
	@BeforeEach
	void start() { TestHost.start(); player = TestHost.join("Alice", true); level = player.serverLevel(); }
	static ItemStack item(StatueData data) {
		ItemStack stack = ItemRegistry.PLAYER_STATUE_BLOCK_ITEM.get().getDefaultInstance();
		if (data != null) StatueData.set(stack, data);
		return stack;
	}
	/** Places a statue on the stone at ground, as the player does. */
	PlayerStatueBlockEntity place(ItemStack stack, BlockPos ground) {
		level.setBlock(ground, Blocks.STONE.defaultBlockState(), 3);
		player.setItemSlot(EquipmentSlot.MAINHAND, stack);
		stack.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.ZERO, Direction.UP, ground, false)));
		return (PlayerStatueBlockEntity) level.getBlockEntity(ground.above());
	}
	/** A Wizard whose default skin is steve (0) or alex (1). */
	static UUID wizard(int skin) {
		UUID uuid;
		do uuid = UUID.randomUUID(); while ((uuid.hashCode() & 1) != skin);
		PatreonData.getInstance().replaceWithChronicleAndProfiles(List.of(), List.of(new ProfileResult("Wiz", uuid, PatreonPermissions.Wizard)));
		return uuid;
	}
	@Test
	void aPlacedStatueFillsItsFootprintFacesThePlayerSavesAndBreaksWhole() {
		StatueData data = new StatueData(UUID.randomUUID(), PlayerStatuePose.WAVING, true);
		player.setYRot(90);
		PlayerStatueBlockEntity statue = place(item(data), new BlockPos(0, 63, 0));
		BlockState top = level.getBlockState(new BlockPos(0, 65, 0));
		assertTrue(top.is(BlockRegistry.PLAYER_STATUE_BLOCK.get()));
		assertEquals(List.of(1, RotationSegment.convertToSegment(270)), List.of(top.getValue(AbstractStatueBlock.Y_POS), top.getValue(SkullBlock.ROTATION)));
		assertEquals(data, statue.getStatueData());
		PlayerStatueBlockEntity loaded = new PlayerStatueBlockEntity(statue.getBlockPos(), statue.getBlockState());
		loaded.loadWithComponents(statue.saveWithoutMetadata(null), null);
		assertEquals(data, loaded.getStatueData());
		level.removeBlock(new BlockPos(0, 65, 0), false);
		assertTrue(level.getBlockState(new BlockPos(0, 64, 0)).isAir());
		level.setBlock(new BlockPos(5, 65, 0), Blocks.STONE.defaultBlockState(), 3);
		assertNull(place(item(null), new BlockPos(5, 63, 0)));
	}
	@Test
	void setPlayerAndGiveAllServeOperators() {
		PlayerStatueBlockEntity statue = place(item(null), new BlockPos(10, 63, 0));
		assertEquals(1, TestHost.run(player, "irons_lib statue set_player 10 64 0 Alice"));
		assertEquals(player.getUUID(), statue.getStatueData().uuid());
		assertEquals(0, TestHost.run(player, "irons_lib statue set_player 10 64 0 Nobody"));
		assertEquals(0, TestHost.run(player, "irons_lib statue set_player 20 64 0 Alice"));
		ServerPlayer bob = TestHost.join("Bob", false);
		assertEquals(0, TestHost.run(bob, "irons_lib statue set_player 10 64 0 Bob"));
		assertEquals(player.getUUID(), statue.getStatueData().uuid());
		assertEquals(0, TestHost.run(player, "irons_lib statue give_all"));
		UUID wizard = wizard(0);
		assertEquals(1, TestHost.run(player, "irons_lib statue give_all"));
		assertEquals(new StatueData(wizard, PlayerStatuePose.STANDING, false), StatueData.get(player.getInventory().items.get(0)));
	}
	@Test
	void anUnlockedStatueOpensThePoseScreenWhoseButtonsSetThePose() {
		PlayerStatueBlockEntity statue = place(item(new StatueData(UUID.randomUUID(), PlayerStatuePose.STANDING, false)), new BlockPos(0, 63, 4));
		BlockHitResult top = new BlockHitResult(Vec3.ZERO, Direction.UP, new BlockPos(0, 65, 4), false);
		level.getBlockState(top.getBlockPos()).useWithoutItem(level, player, top);
		assertEquals(1, TestHost.received(player, OpenStatuePoseScreenPacket.class).size());
		assertInstanceOf(StatuePoseScreen.class, Minecraft.getInstance().screen);
		Minecraft.getInstance().screen.children().stream().filter(b -> b.getMessage().getString().equals("statue_pose.irons_lib.saluting")).map(Button.class::cast).findFirst().orElseThrow().onPress();
		assertNull(Minecraft.getInstance().screen);
		assertEquals(PlayerStatuePose.SALUTING, statue.getStatueData().pose());
		statue.setStatueData(new StatueData(UUID.randomUUID(), PlayerStatuePose.WAVING, true));
		level.getBlockState(top.getBlockPos()).useWithoutItem(level, player, top);
		assertEquals(1, TestHost.received(player, OpenStatuePoseScreenPacket.class).size());
	}
	@Test
	void theProcessorGivesTemplateStatuesAWizardAndAPose() {
		var processor = new RandomizePlayerStatueProcessor();
		BlockState primary = BlockRegistry.PLAYER_STATUE_BLOCK.get().defaultBlockState();
		StructureTemplate.StructureBlockInfo info = new StructureTemplate.StructureBlockInfo(BlockPos.ZERO, primary, null);
		PatreonData.getInstance().replaceWithChronicleAndProfiles(List.of(), List.of(new ProfileResult("Plain", UUID.randomUUID(), PatreonPermissions.None)));
		assertSame(info, processor.process(level, BlockPos.ZERO, BlockPos.ZERO, info, info, new StructurePlaceSettings(), null));
		UUID wizard = wizard(0);
		for (BlockState state : List.of(primary, Legacy.BlockRegistry.PLAYER_STATUE_BLOCK.get().defaultBlockState())) {
			var processed = processor.process(level, BlockPos.ZERO, BlockPos.ZERO, info, new StructureTemplate.StructureBlockInfo(BlockPos.ZERO, state, null), new StructurePlaceSettings(), null);
			PlayerStatueBlockEntity loaded = new PlayerStatueBlockEntity(BlockPos.ZERO, state);
			loaded.loadWithComponents(processed.nbt(), null);
			assertEquals(wizard, loaded.getStatueData().uuid());
			assertNotNull(PlayerStatuePose.CODEC.byName(processed.nbt().getString("pose")));
		}
		for (BlockState state : List.of(primary.setValue(AbstractStatueBlock.Y_POS, 1), Blocks.STONE.defaultBlockState())) {
			var other = new StructureTemplate.StructureBlockInfo(BlockPos.ZERO, state, null);
			assertSame(other, processor.process(level, BlockPos.ZERO, BlockPos.ZERO, other, other, new StructurePlaceSettings(), null));
		}
	}
	static File writeImage(String path, int width, int height, int... diagonal) throws Exception {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		for (int i = 0; i < diagonal.length; i++) image.setRGB(i, i, diagonal[i]);
		File file = new File(TestHost.GAME_DIR, "resourcepack/assets/" + path);
		file.getParentFile().mkdirs();
		ImageIO.write(image, "png", file);
		return file;
	}
	@Test
	void generateExportsAGreyStatueTexture() throws Exception {
		writeImage("test/textures/skin.png", 64, 64, 0, 0xFF3366AA, 0x80FF0000);
		assertEquals(1, TestHost.run(player, "irons_lib statue generate test:textures/skin"));
		ClickEvent open = player.messages.get(0).getStyle().getClickEvent();
		assertEquals(List.of("success", ClickEvent.Action.OPEN_FILE), List.of(player.messages.get(0).getString(), open.getAction()));
		File exported = new File(open.getValue());
		assertEquals(new File(TestHost.GAME_DIR, "irons_lib/statue_textures/skin.png").getAbsoluteFile(), exported);
		BufferedImage grey = ImageIO.read(exported);
		int pixel = grey.getRGB(1, 1);
		assertEquals(List.of(64, 0xFF, pixel & 0xFF, pixel & 0xFF, 0x80), List.of(grey.getHeight(), pixel >>> 24, pixel >> 8 & 0xFF, pixel >> 16 & 0xFF, grey.getRGB(2, 2) >>> 24));
		assertTrue(exported.delete());
		assertEquals(1, TestHost.run(player, "irons_lib statue generate test:textures/skin.png"));
		assertTrue(exported.exists());
		assertEquals(0, TestHost.run(player, "irons_lib statue generate test:textures/none"));
		assertTrue(player.messages.get(2).getString().startsWith("failure"));
	}
	List<Vector3f> render(PlayerStatueBlockEntity statue, RenderType type) {
		var buffers = Minecraft.getInstance().renderBuffers().bufferSource();
		buffers.endBatch();
		Minecraft.getInstance().getBlockEntityRenderDispatcher().renderItem(statue, new PoseStack(), buffers, 0xF000F0, 0);
		return List.copyOf(buffers.getBuffer(type).vertices);
	}
	@Test
	void theRendererDrawsTheBaseThenThePlayerInItsPoseOrThePlaceholder() {
		var state = BlockRegistry.PLAYER_STATUE_BLOCK.get().defaultBlockState();
		PlayerStatueBlockEntity statue = new PlayerStatueBlockEntity(BlockPos.ZERO, state);
		statue.setPlayerUuid(UUID.randomUUID());
		assertFalse(render(statue, RenderType.entityCutoutNoCull(IronsLib.id("textures/static/sbeve.png"))).isEmpty());
		assertFalse(Minecraft.getInstance().renderBuffers().bufferSource().getBuffer(RenderType.entityCutout(IronsLib.id("textures/static/statue_base.png"))).vertices.isEmpty());
		UUID wizard = wizard(0);
		RenderType player = RenderType.entityCutoutNoCull(IronsLib.id("statue/" + wizard));
		statue.setPlayerUuid(wizard);
		List<Vector3f> standing = render(statue, player);
		statue.setPose(PlayerStatuePose.WAVING);
		assertNotEquals(standing, render(statue, player));
		statue.setPose(PlayerStatuePose.STANDING);
		assertEquals(standing, render(statue, player));
		assertTrue(render(new PlayerStatueBlockEntity(BlockPos.ZERO, state.setValue(AbstractStatueBlock.Y_POS, 1)), player).isEmpty());
		var buffers = Minecraft.getInstance().renderBuffers().bufferSource();
		ItemStack stack = item(new StatueData(wizard, PlayerStatuePose.STANDING, false));
		IClientItemExtensions.of(stack).getCustomRenderer().renderByItem(stack, ItemDisplayContext.GUI, new PoseStack(), buffers, 0xF000F0, 0);
		assertEquals(standing, buffers.getBuffer(player).vertices);
	}
	@Test
	void theSkinDecidesTheModelTypeUntilTheTexturesAreCleared() throws Exception {
		File steve = writeImage("minecraft/textures/entity/player/wide/steve.png", 64, 32);
		UUID wizard = wizard(0);
		assertEquals(PlayerStatueModelType.LEGACY, StatueTextureManager.lookupUUID(wizard).modelType());
		assertTrue(steve.delete());
		assertEquals(PlayerStatueModelType.LEGACY, StatueTextureManager.lookupUUID(wizard).modelType());
		StatueTextureManager.clear();
		assertEquals(PlayerStatueModelType.WIDE, StatueTextureManager.lookupUUID(wizard).modelType());
		assertEquals(PlayerStatueModelType.SLIM, StatueTextureManager.lookupUUID(wizard(1)).modelType());
		assertSame(StatueTextureManager.NULL, StatueTextureManager.lookupUUID(UUID.randomUUID()));
	}
	@Test
	void critParticlesFillTheBox() {
		PacketDistributor.sendToPlayer(player, new CritParticlesAreaPacket(new BlockPos(0, 64, 0), new BlockPos(2, 65, 1)));
		var particles = Minecraft.getInstance().level.particles;
		assertEquals(12, particles.size());
		assertTrue(particles.stream().allMatch(p -> p.x() >= 0 && p.x() < 3 && p.y() >= 64 && p.y() < 66 && p.z() >= 0 && p.z() < 2));
	}
}
