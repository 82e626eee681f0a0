/*
 * JUnit tests that load the mods once and then, for each test, start a fresh server with an
 * operator player. They exercise attribute remaps, Patreon data sync, statues, the transmog table
 * and layer, kinetic weapons, soul fire and sprite helpers through commands, packets, events and
 * client rendering. Checks read recorded payloads, chat messages, sounds, particles and vertex
 * buffers. The static block clears the game directory, sets the Patreon url property, loads the
 * mods and registers three test transmogs. start waits for the first Patreon sync, and clean
 * undoes code remaps and empties the Patreon data.
 */
package io.redspace.ironslib;

import com.google.common.collect.*;
import com.mojang.authlib.*;
import com.mojang.blaze3d.vertex.*;
import io.netty.buffer.*;
import io.redspace.ironslib.attribute.*;
import io.redspace.ironslib.attribute.data_handler.*;
import io.redspace.ironslib.attribute.network.*;
import io.redspace.ironslib.game.client.*;
import io.redspace.ironslib.internal.network.packet.*;
import io.redspace.ironslib.kinetic_weapon.*;
import io.redspace.ironslib.kinetic_weapon.network.*;
import io.redspace.ironslib.network.packet.*;
import io.redspace.ironslib.patreon.*;
import io.redspace.ironslib.patreon.data.*;
import io.redspace.ironslib.registry.IronsLibRegistries.*;
import io.redspace.ironslib.soulfire.*;
import io.redspace.ironslib.soulfire.network.*;
import io.redspace.ironslib.statue.*;
import io.redspace.ironslib.statue.block.statue_block.*;
import io.redspace.ironslib.statue.block.statue_block.player.*;
import io.redspace.ironslib.statue.client.*;
import io.redspace.ironslib.statue.worldgen.*;
import io.redspace.ironslib.transmog.*;
import io.redspace.ironslib.transmog.block.transmog_table.*;
import io.redspace.ironslib.transmog.client.*;
import java.awt.image.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import javax.imageio.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.chat.contents.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.decoration.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;
import net.minecraft.world.phys.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.network.*;
import net.neoforged.neoforge.network.registration.*;
import net.neoforged.neoforge.server.*;
import org.joml.Vector3f;
import org.junit.jupiter.api.*;
import standin.*;
import top.theillusivec4.curios.api.event.*;
import static org.junit.jupiter.api.Assertions.*;

class IronsLibTest {
	/**
	 * Deleted when the class loads, then reused as the game directory and as the root of the
	 * datapack and resource pack folders.
	 */
	static final File GAME_DIR = new File("test-run");
	/**
	 * Serves the Patreon JSON that tests set; clean empties it after every test.
	 */
	static final PatreonService PATREON;
	static final Holder<Attribute> HEALING = AttributeRegistry.HEALING_RECEIVED, PROJECTILE = AttributeRegistry.PROJECTILE_DAMAGE, ARMOR = Attributes.ARMOR;
	/**
	 * DRAGON and PLAIN fit the chest in that registration order, so a chestplate offers them as
	 * buttons 0 and 1. Only DRAGON is dyeable and needs Wizard. PLAIN falls back to 0x112233, and
	 * HOOD fits the head with PLAIN's dye settings.
	 */
	static final TransmogHolder DRAGON = new TransmogHolder(ResourceLocation.parse("test:dragon"), EquipmentSlot.CHEST, new TransmogHolder.DyeConfig(true, 0xFFFFFF), PatreonPermissions.Wizard),
			PLAIN = new TransmogHolder(ResourceLocation.parse("test:plain"), EquipmentSlot.CHEST, new TransmogHolder.DyeConfig(false, 0x112233), PatreonPermissions.None),
			HOOD = new TransmogHolder(ResourceLocation.parse("test:hood"), EquipmentSlot.HEAD, PLAIN.dyeConfig(), PatreonPermissions.None);
	static {
		try {
			// Sorting in reverse puts each file before its directory, so every directory is
			// already empty when it is deleted.
			if (GAME_DIR.exists()) try (var files = Files.walk(GAME_DIR.toPath())) { files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete()); }
			System.setProperty("fml.extraMods", "curios");
			PATREON = new PatreonService();
			// Must be set before start runs, since start waits for a Patreon sync only while this
			// property is present.
			System.setProperty("irons_lib.patreon_url", PATREON.url());
			ModLoader.load(GAME_DIR);
			// Registered after loading; the registration order decides the option indices on the
			// table.
			TransmogRegistry.register(DRAGON);
			TransmogRegistry.register(PLAIN);
			TransmogRegistry.register(HOOD);
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}
	MinecraftServer server;
	ServerPlayer player;
	ServerLevel level;
	MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();

	@BeforeEach
	void start() throws Exception {
		// A test that calls start itself leaves the previous server running, so that server is
		// stopped before a new one is made.
		if (ServerLifecycleHooks.getCurrentServer() != null) ServerLifecycleHooks.getCurrentServer().stopServer();
		server = new MinecraftServer(GAME_DIR);
		server.startServer();
		player = join("Ann", true);
		level = player.serverLevel();
		// This start's Patreon fetch lands first, so it can't replace the data that a test sets.
		for (int i = 0; i < 500 && !synced(player) && System.getProperty("irons_lib.patreon_url") != null; i++) { Thread.sleep(10); tick(); }
	}
	@AfterEach
	void clean() {
		// A self remap is skipped, so registering one drops a source's remap.
		for (Holder<Attribute> source : List.of(HEALING, PROJECTILE, ARMOR)) AttributeRemapRegistry.register(source, source);
		// Re-resolves the remaps with no data-pack entries, after the self remaps above have
		// dropped the code ones.
		AttributeRemapRegistry.handleDatapackSync(List.of());
		PATREON.set("{\"chronicle\":[],\"profiles\":[]}");
	}
	ServerPlayer join(String name, boolean op) {
		// The UUID is derived from the name's bytes, so a given name gets the same UUID on every
		// join.
		ServerPlayer joining = new ServerPlayer(server, server.overworld(), new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
		if (op) server.getPlayerList().op(joining.getGameProfile());
		server.getPlayerList().placeNewPlayer(joining);
		return joining;
	}
	/**
	 * Tests read 1 as success and 0 as failure.
	 */
	int run(ServerPlayer source, String command) { return server.getCommands().performPrefixedCommand(source.createCommandSourceStack(), command); }
	/**
	 * Advances both the server and the client by one tick.
	 */
	void tick() { server.tickServer(); Minecraft.getInstance().tick(); }
	/**
	 * Payloads recorded for that player, filtered to one type and kept in recorded order.
	 */
	static <T> List<T> received(ServerPlayer player, Class<T> type) { return player.payloads.stream().filter(type::isInstance).map(type::cast).toList(); }
	/**
	 * Null when the source has no remap.
	 */
	static Holder<Attribute> target(Holder<Attribute> source) { return AttributeRemapRegistry.findTarget(source).orElse(null); }
	static ResourceLocation id(Holder<Attribute> attribute) { return attribute.unwrapKey().orElseThrow().location(); }
	/**
	 * Replaces the Patreon data with one Wizard profile per UUID and no chronicle entries; called
	 * with no arguments, it leaves nobody with Wizard.
	 */
	static void wizards(UUID... uuids) { PatreonData.getInstance().replaceWithChronicleAndProfiles(List.of(), Arrays.stream(uuids).map(uuid -> new ProfileResult("Wiz", uuid, PatreonPermissions.Wizard)).toList()); }

	@Test
	void theModLoadsAndGeneratesItsRecipes() throws Exception {
		// Each id splits at its last slash into registry and entry, e.g.
		// worldgen/structure_processor/randomize_player_statue checks the entry
		// randomize_player_statue in the registry worldgen/structure_processor, under both
		// namespaces.
		for (String id : List.of("block/transmog_table", "block/player_statue", "block_entity_type/statue", "data_component_type/transmog", "worldgen/structure_processor/randomize_player_statue"))
			for (String namespace : List.of("irons_lib", "irons_patreon_lib"))
				assertNotNull(BuiltInRegistries.REGISTRY.get(ResourceLocation.parse(id.substring(0, id.lastIndexOf('/')))).get(ResourceLocation.fromNamespaceAndPath(namespace, id.substring(id.lastIndexOf('/') + 1))), id);
		// Expects exactly eight registered payload types, along with the mod version.
		assertEquals(List.of("1.0.0", 8), List.of(IronsLib.version, PayloadRegistrar.PAYLOADS.size()));
		// The functional blocks tab must hold only the table item and the statue item, in this
		// order.
		assertEquals(List.of(ItemRegistry.TRANSMOG_TABLE_BLOCK_ITEM.get(), ItemRegistry.PLAYER_STATUE_BLOCK_ITEM.get()),
				BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.FUNCTIONAL_BLOCKS.location()).getDisplayItems().stream().map(ItemStack::getItem).toList());
		Path out = Files.createTempDirectory("datagen"), clientOnly = Files.createTempDirectory("datagen");
		// Only the first run's output is read; the second run, with the two flags swapped, must
		// write no files at all.
		ModLoader.gatherData(out, true, false);
		String shaped = Files.readString(out.resolve("data/irons_lib/recipe/transmog_table.json")), cutting = Files.readString(out.resolve("data/irons_lib/recipe/player_statue.json"));
		assertTrue(shaped.contains("minecraft:crafting_shaped") && shaped.contains("minecraft:smithing_table") && shaped.contains("irons_lib:transmog_table"), shaped);
		assertTrue(cutting.contains("minecraft:stonecutting") && cutting.contains("minecraft:chiseled_stone_bricks"), cutting);
		ModLoader.gatherData(clientOnly, false, true);
		try (var files = Files.list(clientOnly)) { assertEquals(0, files.count()); }
	}
	float health(double armor, Entity attacker) {
		// A fresh armor stand with the given base armor takes 10 damage from the attacker, or from
		// no attacker when null, and reports its remaining health.
		ArmorStand target = EntityType.ARMOR_STAND.create(level);
		target.getAttribute(ARMOR).setBaseValue(armor);
		target.hurt(new DamageSource(attacker), 10);
		return target.getHealth();
	}
	@Test
	void attributesAreAddedAndArmorPierceLowersArmor() {
		// Mutable so the modification handler can add attributes; it starts with ARMOR_PIERCE at
		// 5.0.
		Map<Holder<Attribute>, Double> stand = new HashMap<>(Map.of(AttributeRegistry.ARMOR_PIERCE, 5.0));
		ModList.get().getModContainerById("irons_lib").orElseThrow().getEventBus().post(new EntityAttributeModificationEvent(Map.of(EntityType.ARMOR_STAND, stand)));
		// Expects the handler to bring the map to eight entries without overwriting the preset
		// 5.0, and expects players to have HEALING by default.
		assertEquals(List.of(8, 5.0, true), List.of(stand.size(), stand.get(AttributeRegistry.ARMOR_PIERCE), DefaultAttributes.getSupplier(EntityType.PLAYER).containsKey(HEALING)));
		ArmorStand attacker = EntityType.ARMOR_STAND.create(level);
		attacker.getAttribute(AttributeRegistry.ARMOR_PIERCE).setBaseValue(3.5);
		// An attacker with 3.5 armor pierce against 10 armor must leave the same health as 6 armor
		// with no attacker; the next line shows that 6 and 10 armor differ on their own.
		assertEquals(health(6, null), health(10, attacker));
		assertNotEquals(health(6, null), health(10, null));
	}
	@Test
	void remapsFromCodeCollapseChainsSkipUnknownTargetsAndWaitForTheirMod() {
		AttributeRemapRegistry.register(HEALING, PROJECTILE);
		assertEquals(PROJECTILE, target(HEALING));
		// Registering again by id for the same source replaces its target.
		AttributeRemapRegistry.register(id(HEALING), ARMOR);
		assertEquals(ARMOR, target(HEALING));
		AttributeRemapRegistry.register(HEALING, id(PROJECTILE));
		AttributeRemapRegistry.register(PROJECTILE, id(ARMOR));
		// Expects the chain to collapse: HEALING reaches ARMOR through PROJECTILE, and PROJECTILE,
		// now a middle link, reports no target of its own.
		assertEquals(Arrays.asList(ARMOR, null), Arrays.asList(target(HEALING), target(PROJECTILE)));
		// A target id with no registered attribute leaves HEALING with no target, rather than with
		// its previous one.
		AttributeRemapRegistry.register(id(HEALING), ResourceLocation.parse("minecraft:no_such_attribute"));
		assertNull(target(HEALING));
		assertNull(target(AttributeRegistry.ARMOR_PIERCE));
		Holder<Attribute> apothic = Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE, ResourceLocation.parse("apothic_attributes:armor_pierce"), new RangedAttribute("apothic", 0, 0, 1));
		// apothic_attributes counts as an extra mod only during this sync, and the resolved target
		// is expected to remain after the property is reset.
		System.setProperty("fml.extraMods", "curios,apothic_attributes");
		AttributeRemapRegistry.handleDatapackSync(List.of());
		System.setProperty("fml.extraMods", "curios");
		assertEquals(apothic, target(AttributeRegistry.ARMOR_PIERCE));
		// PROJECTILE still remaps to ARMOR.
		AttributeRemapRegistry.register(HEALING, ARMOR);
		// With HEALING now pointing straight at ARMOR and ARMOR pointing at ARMOR_PIERCE, both
		// chains end at ARMOR_PIERCE.
		AttributeRemapRegistry.register(ARMOR, AttributeRegistry.ARMOR_PIERCE);
		assertEquals(List.of(AttributeRegistry.ARMOR_PIERCE, AttributeRegistry.ARMOR_PIERCE), List.of(target(HEALING), target(PROJECTILE)));
	}
	/**
	 * Size of the most recent SyncAttributeRemapsPacket; fails when the player received none.
	 */
	static int lastRemaps(ServerPlayer player) { return received(player, SyncAttributeRemapsPacket.class).stream().reduce((first, last) -> last).orElseThrow().remaps.size(); }
	@Test
	void dataPackRemapsReloadReachEveryPlayerAndTheClientAppliesThem() throws Exception {
		Path folder = Files.createDirectories(GAME_DIR.toPath().resolve("datapack/data/test/irons_lib_attribute_remap"));
		Files.writeString(folder.resolve("healing.json"), "{\"from\": \"irons_lib:healing_received\", \"to\": \"minecraft:generic.armor\"}");
		Files.writeString(folder.resolve("projectile.json"), "{\"from\": \"irons_lib:projectile_damage\", \"to\": \"minecraft:generic.armor\"}");
		// Has no "to" field, and the expected count of two below shows it is skipped.
		Files.writeString(folder.resolve("broken.json"), "{\"from\": \"irons_lib:projectile_damage\"}");
		// Joins before the reload, so both players receive the reload's packet.
		ServerPlayer other = join("Abe", false);
		server.reloadResources();
		assertEquals(List.of(ARMOR, ARMOR, 2, 2), List.of(target(HEALING), target(PROJECTILE), lastRemaps(player), lastRemaps(other)));
		Files.delete(folder.resolve("projectile.json"));
		Files.delete(folder.resolve("broken.json"));
		server.reloadResources();
		// The data-pack target wins over the code one, and stops with its file.
		AttributeRemapRegistry.register(HEALING, PROJECTILE);
		// A player joining after the reload gets the single remaining data-pack remap at login.
		assertEquals(Arrays.asList(ARMOR, null, 1), Arrays.asList(target(HEALING), target(PROJECTILE), lastRemaps(join("Ace", false))));
		Files.delete(folder.resolve("healing.json"));
		server.reloadResources();
		// With healing.json gone, the code remap registered above takes effect.
		assertEquals(PROJECTILE, target(HEALING));
		// A packet sent to the client is expected to install its entry where target reads it.
		PacketDistributor.sendToPlayer(player, new SyncAttributeRemapsPacket(List.of(new AttributeRemapEntry(id(ARMOR), id(PROJECTILE)))));
		assertEquals(PROJECTILE, target(ARMOR));
	}
	@Test
	void itemAndCurioModifiersFollowTheRemaps() {
		AttributeRemapRegistry.register(HEALING, ARMOR);
		AttributeModifier modifier = new AttributeModifier(IronsLib.id("test"), 2, AttributeModifier.Operation.ADD_VALUE);
		// Posts a chestplate's modifiers for HEALING and then PROJECTILE, with HEALING remapped to
		// ARMOR.
		var item = NeoForge.EVENT_BUS.post(new ItemAttributeModifierEvent(new ItemStack(Items.DIAMOND_CHESTPLATE), new ItemAttributeModifiers(List.of(
				new ItemAttributeModifiers.Entry(HEALING, modifier, EquipmentSlotGroup.ANY), new ItemAttributeModifiers.Entry(PROJECTILE, modifier, EquipmentSlotGroup.ANY)))));
		// Expects the untouched PROJECTILE entry first and the remapped entry, now ARMOR, after
		// it.
		assertEquals(List.of(PROJECTILE, ARMOR), item.getModifiers().stream().map(ItemAttributeModifiers.Entry::attribute).toList());
		// Curio modifiers are expected to be rekeyed to the remapped attribute.
		assertEquals(ImmutableMultimap.of(ARMOR, modifier), NeoForge.EVENT_BUS.post(new CurioAttributeModifierEvent(ImmutableMultimap.of(HEALING, modifier))).getModifiers());
	}
	static boolean synced(ServerPlayer player) { return !received(player, SyncPatreonDataPacket.class).isEmpty(); }
	@Test
	void patreonDataIsFetchedSentReplacedOnTheClientAndClearedAtStop() throws Exception {
		UUID wizard = UUID.randomUUID();
		ProfileResult profile = new ProfileResult("Wiz", wizard, PatreonPermissions.Wizard);
		// One chronicle entry and one Wizard profile, in the JSON field names the service returns.
		PATREON.set("{\"chronicle\":[{\"displayName\":\"Ada\",\"pledge\":5,\"bookCategory\":1}],\"profiles\":[{\"username\":\"Wiz\",\"uuid\":\"" + wizard + "\",\"permissions\":\"Wizard\"}]}");
		// Restarts the server so that its start fetches this JSON.
		start();
		assertEquals(List.of(List.of(new ChronicleEntry("Ada", 5, 1)), List.of(profile)), List.of(PatreonData.getInstance().getChronicleEntries(), List.copyOf(PatreonData.getInstance().getProfileValues())));
		// A player who joins after the fetch is sent the data at login.
		assertTrue(synced(join("Late", false)));
		StatueTextureManager.lookupUUID(wizard);
		// Looking up a wizard's UUID registers a texture at irons_lib:statue/<uuid>.
		assertNotNull(Minecraft.getInstance().getTextureManager().getTexture(IronsLib.id("statue/" + wizard)));
		// A client-bound sync with no chronicle entries replaces the client's data and drops the
		// cached statue textures.
		PacketDistributor.sendToPlayer(player, new SyncPatreonDataPacket(List.of(), List.of(profile)));
		assertTrue(PatreonData.getInstance().getChronicleEntries().isEmpty());
		assertNull(Minecraft.getInstance().getTextureManager().getTexture(IronsLib.id("statue/" + wizard)));
		server.stopServer();
		// Stopping the server is expected to clear the Patreon data.
		assertTrue(PatreonData.getInstance().isEmpty());
	}
	@Test
	void anEmptyServiceOrNoServiceSendsNothingAtLoginAndUnknownPermissionsAreNone() throws Exception {
		// clean emptied the service before this test's start, so a new operator gets no sync.
		assertFalse(synced(join("Plain", true)));
		assertEquals(PatreonPermissions.None, PatreonData.getPatreonPermissions(player));
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
		buf.writeByte(7);
		// The byte 7 is expected to decode to None, since the test name places unknown permissions
		// at None.
		assertEquals(PatreonPermissions.None, PatreonPermissions.STREAM_CODEC.decode(buf));
		// With the url property cleared, start skips its wait, and the non-empty JSON is expected
		// never to be fetched, even after the property is restored and a tick runs.
		String url = System.clearProperty("irons_lib.patreon_url");
		PATREON.set("{\"chronicle\":[{\"displayName\":\"Ada\",\"pledge\":5,\"bookCategory\":1}],\"profiles\":[]}");
		start();
		System.setProperty("irons_lib.patreon_url", url);
		tick();
		assertTrue(PatreonData.getInstance().isEmpty());
	}
	/**
	 * With null data the item has no StatueData component.
	 */
	static ItemStack statueItem(StatueData data) {
		ItemStack stack = ItemRegistry.PLAYER_STATUE_BLOCK_ITEM.get().getDefaultInstance();
		if (data != null) StatueData.set(stack, data);
		return stack;
	}
	/**
	 * Puts stone at ground, uses the stack from the main hand on its top face, and returns the
	 * block entity above, or null when nothing was placed there.
	 */
	PlayerStatueBlockEntity place(ItemStack stack, BlockPos ground) {
		level.setBlock(ground, Blocks.STONE.defaultBlockState(), 3);
		player.setItemSlot(EquipmentSlot.MAINHAND, stack);
		stack.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.ZERO, Direction.UP, ground, false)));
		return (PlayerStatueBlockEntity) level.getBlockEntity(ground.above());
	}
	void assertTheClientDraws(PlayerStatueBlockEntity statue) {
		var copy = (PlayerStatueBlockEntity) Minecraft.getInstance().level.getBlockEntity(statue.getBlockPos());
		// Grants Wizard to the statue's UUID before rendering, then expects the client copy to
		// equal the server's data and to draw vertices with its statue texture.
		wizards(statue.getStatueData().uuid());
		assertEquals(statue.getStatueData(), copy.getStatueData());
		assertFalse(render(copy, RenderType.entityCutoutNoCull(IronsLib.id("statue/" + copy.getStatueData().uuid()))).isEmpty());
	}
	@Test
	void aPlacedStatueFillsItsFootprintFacesThePlayerSavesAndBreaksWhole() {
		StatueData data = new StatueData(UUID.randomUUID(), PlayerStatuePose.WAVING, true);
		// A yaw of 90 is expected to give the top block the rotation segment for 270, with the top
		// at y 65 marked Y_POS 1.
		player.setYRot(90);
		PlayerStatueBlockEntity statue = place(statueItem(data), new BlockPos(0, 63, 0));
		BlockState top = level.getBlockState(new BlockPos(0, 65, 0));
		assertEquals(List.of(true, 1, RotationSegment.convertToSegment(270)), List.of(top.is(BlockRegistry.PLAYER_STATUE_BLOCK.get()), top.getValue(AbstractStatueBlock.Y_POS), top.getValue(SkullBlock.ROTATION)));
		assertEquals(data, statue.getStatueData());
		assertTheClientDraws(statue);
		// Removing the top block must also remove the base at y 64.
		level.removeBlock(new BlockPos(0, 65, 0), false);
		assertTrue(level.getBlockState(new BlockPos(0, 64, 0)).isAir());
		// Stone at y 65 blocks the footprint, so placing at x 5 creates no statue.
		level.setBlock(new BlockPos(5, 65, 0), Blocks.STONE.defaultBlockState(), 3);
		assertNull(place(statueItem(null), new BlockPos(5, 63, 0)));
	}
	@Test
	void setPlayerAndGiveAllServeOperators() {
		PlayerStatueBlockEntity statue = place(statueItem(null), new BlockPos(10, 63, 0));
		// Expects success only for an existing statue and an online name; an unknown name, a
		// position without a statue and a non-operator all fail.
		assertEquals(List.of(1, 0, 0, 0), List.of(run(player, "irons_lib statue set_player 10 64 0 Ann"), run(player, "irons_lib statue set_player 10 64 0 Nobody"),
				run(player, "irons_lib statue set_player 20 64 0 Ann"), run(join("Bob", false), "irons_lib statue set_player 10 64 0 Bob")));
		assertEquals(player.getUUID(), statue.getStatueData().uuid());
		assertTheClientDraws(statue);
		UUID wizard = UUID.randomUUID();
		wizards(wizard);
		// give_all is expected to put a STANDING statue item for the single wizard into the first
		// inventory slot.
		assertEquals(1, run(player, "irons_lib statue give_all"));
		assertEquals(new StatueData(wizard, PlayerStatuePose.STANDING, false), StatueData.get(player.getInventory().items.get(0)));
	}
	@Test
	void anUnlockedStatueOpensThePoseScreenWhoseButtonsSetThePose() {
		// With the third StatueData field false, using the top block opens StatuePoseScreen on the
		// client.
		PlayerStatueBlockEntity statue = place(statueItem(new StatueData(UUID.randomUUID(), PlayerStatuePose.STANDING, false)), new BlockPos(0, 63, 4));
		BlockHitResult top = new BlockHitResult(Vec3.ZERO, Direction.UP, new BlockPos(0, 65, 4), false);
		level.getBlockState(top.getBlockPos()).useWithoutItem(level, player, top);
		assertInstanceOf(StatuePoseScreen.class, Minecraft.getInstance().screen);
		// Presses the button labelled with the saluting key; the screen must close, and the server
		// statue must take the SALUTING pose.
		Minecraft.getInstance().screen.children().stream().filter(b -> b.getMessage().getString().equals("statue_pose.irons_lib.saluting")).map(Button.class::cast).findFirst().orElseThrow().onPress();
		assertNull(Minecraft.getInstance().screen);
		assertEquals(PlayerStatuePose.SALUTING, statue.getStatueData().pose());
		assertTheClientDraws(statue);
		statue.setStatueData(new StatueData(UUID.randomUUID(), PlayerStatuePose.WAVING, true));
		// With that field set true, a second use sends no further OpenStatuePoseScreenPacket, so
		// the count stays at one.
		level.getBlockState(top.getBlockPos()).useWithoutItem(level, player, top);
		assertEquals(1, received(player, OpenStatuePoseScreenPacket.class).size());
	}
	@Test
	void theProcessorGivesTemplateStatuesAWizardAndAPose() {
		var processor = new RandomizePlayerStatueProcessor();
		BlockState primary = BlockRegistry.PLAYER_STATUE_BLOCK.get().defaultBlockState();
		StructureTemplate.StructureBlockInfo info = new StructureTemplate.StructureBlockInfo(BlockPos.ZERO, primary, null);
		// With no wizard profiles, the processor returns the same info unchanged.
		assertSame(info, processor.process(level, BlockPos.ZERO, BlockPos.ZERO, info, info, new StructurePlaceSettings(), null));
		UUID wizard = UUID.randomUUID();
		wizards(wizard);
		// Both the current and the legacy statue blocks must get the wizard's UUID and a known
		// pose name in their NBT.
		for (BlockState state : List.of(primary, Legacy.BlockRegistry.PLAYER_STATUE_BLOCK.get().defaultBlockState())) {
			var processed = processor.process(level, BlockPos.ZERO, BlockPos.ZERO, info, new StructureTemplate.StructureBlockInfo(BlockPos.ZERO, state, null), new StructurePlaceSettings(), null);
			PlayerStatueBlockEntity loaded = new PlayerStatueBlockEntity(BlockPos.ZERO, state);
			loaded.loadWithComponents(processed.nbt(), null);
			assertEquals(wizard, loaded.getStatueData().uuid());
			assertNotNull(PlayerStatuePose.CODEC.byName(processed.nbt().getString("pose")));
		}
		var part = new StructureTemplate.StructureBlockInfo(BlockPos.ZERO, primary.setValue(AbstractStatueBlock.Y_POS, 1), null);
		// Upper statue parts, marked Y_POS 1, pass through untouched.
		assertSame(part, processor.process(level, BlockPos.ZERO, BlockPos.ZERO, part, part, new StructurePlaceSettings(), null));
	}
	static File writeImage(String path, int width, int height, int... diagonal) throws IOException {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		// Only the pixels at (i, i) get the given ARGB values; every other pixel stays 0.
		for (int i = 0; i < diagonal.length; i++) image.setRGB(i, i, diagonal[i]);
		File file = new File(GAME_DIR, "resourcepack/assets/" + path);
		file.getParentFile().mkdirs();
		ImageIO.write(image, "png", file);
		return file;
	}
	@Test
	void generateExportsAGreyStatueTexture() throws Exception {
		writeImage("test/textures/skin.png", 64, 64, 0, 0xFF3366AA, 0x80FF0000);
		assertEquals(1, run(player, "irons_lib statue generate test:textures/skin"));
		// The exported path is taken from the click event of the first chat message.
		File exported = new File(player.messages.get(0).getStyle().getClickEvent().getValue());
		assertEquals(new File(GAME_DIR, "irons_lib/statue_textures/skin.png").getAbsolutePath(), exported.getPath());
		BufferedImage grey = ImageIO.read(exported);
		int pixel = grey.getRGB(1, 1);
		// Pixel (1,1) must come out opaque with equal red, green and blue bytes, and pixel (2,2)
		// must keep its 0x80 alpha.
		assertEquals(List.of(0xFF, pixel & 0xFF, pixel & 0xFF, 0x80), List.of(pixel >>> 24, pixel >> 8 & 0xFF, pixel >> 16 & 0xFF, grey.getRGB(2, 2) >>> 24));
		assertTrue(exported.delete());
		// A trailing .png is also accepted and regenerates the file; a missing texture fails, and
		// the third message starts with failure.
		assertEquals(List.of(1, 0), List.of(run(player, "irons_lib statue generate test:textures/skin.png"), run(player, "irons_lib statue generate test:textures/none")));
		assertTrue(exported.exists() && player.messages.get(2).getString().startsWith("failure"));
	}
	List<Vector3f> render(PlayerStatueBlockEntity statue, RenderType type) {
		// Flushes earlier draws, so the returned vertices come only from this render.
		buffers.endBatch();
		Minecraft.getInstance().getBlockEntityRenderDispatcher().renderItem(statue, new PoseStack(), buffers, 0xF000F0, 0);
		return List.copyOf(buffers.getBuffer(type).vertices);
	}
	@Test
	void theRendererDrawsTheBaseThenThePlayerInItsPoseOrThePlaceholder() {
		var state = BlockRegistry.PLAYER_STATUE_BLOCK.get().defaultBlockState();
		PlayerStatueBlockEntity statue = new PlayerStatueBlockEntity(BlockPos.ZERO, state);
		statue.setPlayerUuid(UUID.randomUUID());
		// A UUID without a wizard profile draws the placeholder texture and the statue base.
		assertFalse(render(statue, RenderType.entityCutoutNoCull(IronsLib.id("textures/static/sbeve.png"))).isEmpty());
		assertFalse(buffers.getBuffer(RenderType.entityCutout(IronsLib.id("textures/static/statue_base.png"))).vertices.isEmpty());
		UUID wizard = UUID.randomUUID();
		wizards(wizard);
		RenderType model = RenderType.entityCutoutNoCull(IronsLib.id("statue/" + wizard));
		statue.setPlayerUuid(wizard);
		List<Vector3f> standing = render(statue, model);
		statue.setPose(PlayerStatuePose.WAVING);
		// Changing the pose must move the vertices, and returning to STANDING must reproduce them
		// exactly.
		assertNotEquals(standing, render(statue, model));
		statue.setPose(PlayerStatuePose.STANDING);
		assertEquals(standing, render(statue, model));
		// An upper part, marked Y_POS 1, draws nothing.
		assertTrue(render(new PlayerStatueBlockEntity(BlockPos.ZERO, state.setValue(AbstractStatueBlock.Y_POS, 1)), model).isEmpty());
		ItemStack stack = statueItem(new StatueData(wizard, PlayerStatuePose.STANDING, false));
		IClientItemExtensions.of(stack).getCustomRenderer().renderByItem(stack, ItemDisplayContext.GUI, new PoseStack(), buffers, 0xF000F0, 0);
		// There is no flush before the item render, but the previous render flushed and drew
		// nothing, so these vertices come from the GUI item alone.
		assertEquals(standing, buffers.getBuffer(model).vertices);
	}
	static UUID wizard(int skin) {
		UUID uuid;
		// Draws UUIDs until the lowest bit of the hash equals skin, so skin must be 0 or 1 or the
		// loop never ends.
		do uuid = UUID.randomUUID(); while ((uuid.hashCode() & 1) != skin);
		wizards(uuid);
		return uuid;
	}
	@Test
	void theSkinDecidesTheModelTypeUntilTheTexturesAreCleared() throws Exception {
		// A 64x32 steve texture makes the lookup report LEGACY; once that texture is deleted and
		// the textures are cleared, even hashes give WIDE and odd hashes give SLIM.
		File steve = writeImage("minecraft/textures/entity/player/wide/steve.png", 64, 32);
		UUID wizard = wizard(0);
		assertEquals(PlayerStatueModelType.LEGACY, StatueTextureManager.lookupUUID(wizard).modelType());
		assertTrue(steve.delete());
		StatueTextureManager.clear();
		assertEquals(List.of(PlayerStatueModelType.WIDE, PlayerStatueModelType.SLIM), List.of(StatueTextureManager.lookupUUID(wizard).modelType(), StatueTextureManager.lookupUUID(wizard(1)).modelType()));
	}
	@Test
	void critParticlesFillTheBox() {
		// The corners are inclusive, giving 3 x 2 x 2 = 12 blocks; the test expects 12 particles,
		// all inside x 0–3, y 64–66 and z 0–2.
		PacketDistributor.sendToPlayer(player, new CritParticlesAreaPacket(new BlockPos(0, 64, 0), new BlockPos(2, 65, 1)));
		var particles = Minecraft.getInstance().level.particles;
		assertEquals(12, particles.size());
		assertTrue(particles.stream().allMatch(p -> p.x() >= 0 && p.x() < 3 && p.y() >= 64 && p.y() < 66 && p.z() >= 0 && p.z() < 2));
	}
	TransmogTableScreen useTable(Block table, BlockPos pos) {
		// Places and uses the table, puts a diamond chestplate into the server menu's input slot,
		// then ticks once before reading the client screen.
		level.setBlock(pos, table.defaultBlockState(), 3);
		level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false));
		player.containerMenu.getSlot(0).set(new ItemStack(Items.DIAMOND_CHESTPLATE));
		tick();
		return (TransmogTableScreen) Minecraft.getInstance().screen;
	}
	TransmogItemData apply(TransmogTableScreen screen, String option) {
		for (var widget : screen.children()) {
			// Sets every EditBox to #3366AA and presses the button whose label equals option; a
			// label that matches nothing, such as none, presses no option.
			if (widget instanceof EditBox box) box.setValue("#3366AA");
			else if (widget.getMessage().getString().equals(option)) ((Button) widget).onPress();
		}
		// Iterates a copy so that any change to the children while pressing cannot disturb the
		// loop, then reads the transmog on the server menu's input item.
		for (var widget : List.copyOf(screen.children())) if (widget.getMessage().getString().endsWith(".apply")) ((Button) widget).onPress();
		return TransmogItemData.get(player.containerMenu.getSlot(0).getItem());
	}
	@Test
	void theTableAppliesAPermittedTransmogWithItsColourAndGivesTheArmorBack() {
		// No wizards, so the player lacks DRAGON's Wizard permission.
		wizards();
		TransmogTableScreen screen = useTable(BlockRegistry.TRANSMOG_TABLE.get(), new BlockPos(0, 64, 0));
		assertNull(apply(screen, "none"));
		// PLAIN is not dyeable, so its 0x112233 is stored instead of the typed #3366AA.
		assertEquals(new TransmogItemData(PLAIN, 0x112233), apply(screen, "transmog.test.plain"));
		// The forge sound plays at x 0.5 for the table at x 0.
		assertTrue(level.sounds.stream().anyMatch(sound -> sound.sound() == SoundRegistry.TRANSMOG_TABLE_FORGE.get() && sound.x() == 0.5));
		// Without permission DRAGON is refused, and PLAIN stays on the item.
		assertEquals(new TransmogItemData(PLAIN, 0x112233), apply(screen, "transmog.test.dragon"));
		player.containerMenu.getSlot(0).set(new ItemStack(new ArmorItem(EquipmentSlot.HEAD, new Item.Properties())));
		// The head item offers only HOOD, so the earlier DRAGON selection is not among the
		// options, and the fresh stack stays without a transmog.
		assertNull(apply(screen, "none"));
		player.containerMenu.getSlot(0).set(new ItemStack(Items.DIAMOND_CHESTPLATE));
		wizards(player.getUUID());
		// With Wizard granted, DRAGON is dyeable and keeps the typed 0x3366AA.
		assertEquals(new TransmogItemData(DRAGON, 0x3366AA), apply(screen, "transmog.test.dragon"));
		screen.onClose();
		assertNull(Minecraft.getInstance().screen);
		// Closing the screen hands the transmogged chestplate back into inventory slot 0.
		assertEquals(new TransmogItemData(DRAGON, 0x3366AA), TransmogItemData.get(player.getInventory().items.set(0, ItemStack.EMPTY)));
	}
	@Test
	void aPacketForAnotherOrNoTableChangesNothingAndTheDataSurvivesItsCodecs() {
		// Sent before any table is open; the test expects this to change nothing.
		PacketDistributor.sendToServer(new ApplyTransmogPacket(0, 0x3366AA));
		wizards(player.getUUID());
		TransmogItemData data = apply(useTable(BlockRegistry.TRANSMOG_TABLE.get(), new BlockPos(2, 64, 0)), "transmog.test.dragon");
		player.containerMenu.getSlot(0).set(new ItemStack(Items.DIAMOND_CHESTPLATE));
		// A container id that is one off from the open menu must not apply the transmog.
		PacketDistributor.sendToServer(new ApplyTransmogPacket(player.containerMenu.containerId + 1, 0x3366AA));
		assertFalse(TransmogItemData.has(player.containerMenu.getSlot(0).getItem()));
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
		TransmogItemData.STREAM_CODEC.encode(buf, data);
		// The stream codec must round-trip the whole item data, holder included.
		assertEquals(data, TransmogItemData.STREAM_CODEC.decode(buf));
	}
	@Test
	void theTooltipNamesTheTransmogItsColourAndAMissingPermission() {
		ItemStack chest = new ItemStack(Items.DIAMOND_CHESTPLATE);
		// A plain chestplate has only its name line.
		assertEquals(1, chest.getTooltipLines(player).size());
		chest.set(ComponentRegistry.TRANSMOG.get(), new TransmogItemData(DRAGON, 0xFF3366AA));
		List<Component> lines = chest.getTooltipLines(player);
		assertEquals("transmog.test.dragon", ((Component) ((TranslatableContents) lines.get(1).getContents()).getArgs()[0]).getString());
		assertEquals(List.of("tooltip.irons_lib.transmog_title", "  #3366aa", "tooltip.irons_lib.transmog_failure"), lines.subList(1, 4).stream().map(Component::getString).toList());
		// The colour line is styled with the stored 0xFF3366AA; with no player there are three
		// lines, so the permission line is left out.
		assertEquals(List.of(0xFF3366AA, 3), List.of(lines.get(2).getStyle().getColor(), chest.getTooltipLines(null).size()));
		chest.set(ComponentRegistry.TRANSMOG.get(), new TransmogItemData(DRAGON, 0xFFFFFF));
		wizards(player.getUUID());
		// With Wizard granted and colour 0xFFFFFF, only one line remains beyond the name.
		assertEquals(2, chest.getTooltipLines(player).size());
	}
	Map<RenderType, BufferBuilder> render(LivingEntity entity) {
		buffers.endBatch();
		Minecraft.getInstance().getEntityRenderDispatcher().render(entity, 0, 0, 0, 0, 0, new PoseStack(), buffers, 0xF000F0);
		// Returns the buffer map keyed by render type, filled only by this entity's render.
		return buffers.buffers;
	}
	@Test
	void transmoggedArmorIsDrawnByTheTransmogLayerAndHidesTheOuterLayers() {
		ItemStack chest = new ItemStack(Items.DIAMOND_CHESTPLATE);
		chest.set(ComponentRegistry.TRANSMOG.get(), new TransmogItemData(DRAGON, 0x3366AA));
		RenderType diamond = RenderType.armorCutoutNoCull(ResourceLocation.parse("minecraft:textures/models/armor/diamond_chestplate.png")), dragon = RenderType.armorCutoutNoCull(DRAGON.texture());
		var client = Minecraft.getInstance().player;
		client.setItemSlot(EquipmentSlot.CHEST, chest);
		// Without permission, the only render type used is the diamond armor one, and the jacket
		// stays shown.
		assertEquals(Set.of(diamond), render(client).keySet());
		assertTrue(client.isModelPartShown(PlayerModelPart.JACKET));
		wizards(player.getUUID());
		assertEquals(Set.of(dragon), render(client).keySet());
		// With Wizard, only the DRAGON texture is drawn, and its first recorded colour gains full
		// alpha.
		assertEquals(0xFF3366AA, buffers.buffers.get(dragon).colors.get(0));
		// Both the normal getter and the raw one still return the worn stack.
		assertEquals(List.of(chest, chest), List.of(client.getItemBySlot(EquipmentSlot.CHEST), ((ISupportTransmog) client).irons_lib$getArmorBySlotRaw(EquipmentSlot.CHEST)));
		// A chest transmog hides the jacket and the left sleeve but leaves the cape and the left
		// pants leg shown.
		assertEquals(List.of(false, false, true, true), List.of(client.isModelPartShown(PlayerModelPart.JACKET), client.isModelPartShown(PlayerModelPart.LEFT_SLEEVE),
				client.isModelPartShown(PlayerModelPart.CAPE), client.isModelPartShown(PlayerModelPart.LEFT_PANTS_LEG)));
		client.setItemSlot(EquipmentSlot.FEET, chest);
		// The same stack in the feet slot hides the right pants leg.
		assertFalse(client.isModelPartShown(PlayerModelPart.RIGHT_PANTS_LEG));
		wizards();
		ArmorStand stand = EntityType.ARMOR_STAND.create(Minecraft.getInstance().level);
		stand.setItemSlot(EquipmentSlot.CHEST, chest);
		// With no wizards at all, an armor stand still draws DRAGON, and its slot keeps the same
		// stack.
		assertEquals(Set.of(dragon), render(stand).keySet());
		assertSame(chest, stand.getItemBySlot(EquipmentSlot.CHEST));
	}
	HumanoidModel.ArmPose armPose(ItemStack stack, boolean inUse) {
		var client = Minecraft.getInstance().player;
		client.setItemSlot(EquipmentSlot.MAINHAND, stack);
		client.startUsingItem(InteractionHand.MAIN_HAND);
		if (!inUse) client.stopUsingItem();
		render(client);
		// After rendering, reads the right arm pose from the player renderer for the client's skin
		// model.
		return Minecraft.getInstance().getEntityRenderDispatcher().getSkinMap().get(client.getSkin().model()).getModel().rightArmPose;
	}
	@Test
	void aKineticItemInUseTakesItsArmPoseAndItsHitPlaysItsSound() {
		ItemStack kinetic = new ItemStack(Items.TRIDENT);
		kinetic.set(ComponentRegistry.KINETIC_WEAPON.get(), new KineticWeapon(10, 1.5F));
		// A kinetic trident in use takes ITEM rather than the plain trident's THROW_SPEAR, and it
		// keeps ITEM when not in use.
		assertEquals(List.of(HumanoidModel.ArmPose.ITEM, HumanoidModel.ArmPose.THROW_SPEAR, HumanoidModel.ArmPose.ITEM),
				List.of(armPose(kinetic, true), armPose(new ItemStack(Items.TRIDENT), true), armPose(kinetic, false)));
		var sounds = Minecraft.getInstance().level.sounds;
		PacketDistributor.sendToPlayer(player, new ClientboundKineticHitPacket(player.getId(), Optional.empty()));
		// A hit packet without a sound plays nothing.
		assertTrue(sounds.isEmpty());
		PacketDistributor.sendToPlayer(player, new ClientboundKineticHitPacket(player.getId(), Optional.of(SoundRegistry.TRANSMOG_TABLE_FORGE)));
		assertEquals(SoundRegistry.TRANSMOG_TABLE_FORGE.get(), sounds.get(0).sound());
	}
	Entity entity() {
		Entity entity = EntityType.ARMOR_STAND.create(level);
		level.addFreshEntity(entity);
		return entity;
	}
	/**
	 * Reads soul fire on the client's copy of the entity, found by its id.
	 */
	static boolean clientSoul(Entity entity) { return SoulFireHelper.isSoulFire(Minecraft.getInstance().level.getEntity(entity.getId())); }
	@Test
	void soulFireReachesTrackingClientsAtTickEnd() {
		// Five armor stands: one on soul fire, one on ordinary fire, one standing in a soul fire
		// block, one removed while burning, and one whose soul fire is turned on and then off
		// before the tick.
		Entity soul = entity(), ordinary = entity(), inBlock = entity(), removed = entity(), flicker = entity();
		SoulFireHelper.setSoulFire(flicker, true);
		SoulFireHelper.setSoulFire(flicker, false);
		SoulFireHelper.igniteSoul(soul, 100);
		// Nothing is sent before the tick ends.
		assertTrue(received(player, ClientboundSoulFirePacket.class).isEmpty());
		ordinary.igniteForTicks(100);
		SoulFireHelper.igniteSoul(removed, 100);
		removed.discard();
		inBlock.setPos(3, 64, 3);
		level.setBlock(new BlockPos(3, 64, 3), Blocks.SOUL_FIRE.defaultBlockState(), 3);
		tick();
		// After the tick, only the soul-ignited stand and the stand in the soul fire block are
		// reported.
		assertEquals(List.of(soul.getId(), inBlock.getId()), received(player, ClientboundSoulFirePacket.class).stream().map(ClientboundSoulFirePacket::entityId).sorted().toList());
		assertEquals(List.of(true, true, false, false), List.of(SoulFireHelper.isSoulFire(soul), clientSoul(soul), SoulFireHelper.isSoulFire(ordinary), clientSoul(ordinary)));
		// Topping up keeps the type, and the client cannot set it.
		soul.igniteForTicks(200);
		SoulFireHelper.setSoulFire(Minecraft.getInstance().level.getEntity(ordinary.getId()), true);
		tick();
		assertEquals(List.of(true, false), List.of(SoulFireHelper.isSoulFire(soul), clientSoul(ordinary)));
		// A player who joins later is expected to receive the current soul fire state of the
		// tracked stand.
		assertTrue(received(join("Tracker", false), ClientboundSoulFirePacket.class).contains(new ClientboundSoulFirePacket(soul.getId(), true)));
		SoulFireHelper.igniteSoul(player, 100);
		tick();
		int before = received(player, ClientboundSoulFirePacket.class).size();
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
		// A dimension change resends the player's own soul fire state as the next packet.
		assertEquals(new ClientboundSoulFirePacket(player.getId(), true), received(player, ClientboundSoulFirePacket.class).get(before));
	}
	@Test
	void spritesResolveToTheirTexturesAndBlitWhole() {
		// The path gains a textures/ prefix, e.g. ns:gui/sprites/x.png gives
		// ns:textures/gui/sprites/x.png.
		assertEquals(ResourceLocation.parse("ns:textures/gui/sprites/x.png"), GuiSpriteHelper.resolveSpriteTexture(ResourceLocation.parse("ns:gui/sprites/x.png")));
		GuiGraphics graphics = new GuiGraphics();
		GuiSpriteHelper.blitSprite(graphics, ResourceLocation.parse("ns:icons/heart"), 3, 4, 9, 8);
		// An id without .png gets textures/gui/sprites/ and .png added, and the whole 9x8 texture
		// is drawn from u and v 0.
		assertEquals(List.of(new GuiGraphics.Blit(ResourceLocation.parse("ns:textures/gui/sprites/icons/heart.png"), 3, 4, 0, 0, 9, 8, 9, 8)), graphics.blits);
	}
}
