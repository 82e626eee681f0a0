package io.redspace.ironslib;

import io.netty.buffer.*;
import io.redspace.ironslib.internal.network.packet.*;
import io.redspace.ironslib.patreon.*;
import io.redspace.ironslib.patreon.data.*;
import io.redspace.ironslib.statue.client.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.network.*;
import org.junit.jupiter.api.*;
import static org.junit.jupiter.api.Assertions.*;

class PatreonTest {
	static final UUID WIZARD = UUID.randomUUID();
	static final ProfileResult PROFILE = new ProfileResult("Wiz", WIZARD, PatreonPermissions.Wizard);
	@AfterEach
	void emptyTheService() { TestHost.PATREON.set("{\"chronicle\":[],\"profiles\":[]}"); }
	static boolean synced(ServerPlayer player) { return !TestHost.received(player, SyncPatreonDataPacket.class).isEmpty(); }
	@Test
	void patreonDataIsFetchedSentReplacedOnTheClientAndClearedAtStop() throws Exception {
		TestHost.PATREON.set("{\"chronicle\":[{\"displayName\":\"Ada\",\"pledge\":5,\"bookCategory\":1}],\"profiles\":[{\"username\":\"Wiz\",\"uuid\":\"" + WIZARD + "\",\"permissions\":\"Wizard\"}]}");
		var server = TestHost.start();
		ServerPlayer early = TestHost.join("Early", true);
		TestHost.tickUntil(() -> synced(early));
		assertEquals(List.of(new ChronicleEntry("Ada", 5, 1)), PatreonData.getInstance().getChronicleEntries());
		assertEquals(List.of(PROFILE), List.copyOf(PatreonData.getInstance().getProfileValues()));
		assertTrue(synced(TestHost.join("Late", false)));
		StatueTextureManager.lookupUUID(WIZARD);
		var textures = Minecraft.getInstance().getTextureManager();
		assertNotNull(textures.getTexture(IronsLib.id("statue/" + WIZARD)));
		PacketDistributor.sendToPlayer(early, new SyncPatreonDataPacket(List.of(), List.of(PROFILE)));
		assertTrue(PatreonData.getInstance().getChronicleEntries().isEmpty());
		assertNull(textures.getTexture(IronsLib.id("statue/" + WIZARD)));
		server.stopServer();
		assertTrue(PatreonData.getInstance().isEmpty());
	}
	@Test
	void anEmptyServiceOrNoServiceSendsNothingAtLogin() throws Exception {
		TestHost.start();
		ServerPlayer early = TestHost.join("Early", true);
		TestHost.tickUntil(() -> synced(early));
		ServerPlayer player = TestHost.join("Plain", true);
		assertFalse(synced(player));
		assertEquals(PatreonPermissions.None, PatreonData.getPatreonPermissions(player));
		String url = System.clearProperty("irons_lib.patreon_url");
		TestHost.PATREON.set("{\"chronicle\":[],\"profiles\":[{\"username\":\"Wiz\",\"uuid\":\"" + WIZARD + "\",\"permissions\":\"Wizard\"}]}");
		TestHost.start();
		System.setProperty("irons_lib.patreon_url", url);
		TestHost.tick();
		assertTrue(PatreonData.getInstance().isEmpty());
	}
	@Test
	void anUnknownPermissionOnTheWireReadsAsNone() {
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
		buf.writeVarInt(0);
		buf.writeVarInt(1);
		buf.writeUtf("Wiz");
		buf.writeUUID(WIZARD);
		buf.writeByte(7);
		TestHost.start();
		PacketDistributor.sendToPlayer(TestHost.join("Reader", true), SyncPatreonDataPacket.STREAM_CODEC.decode(buf));
		assertEquals(PatreonPermissions.None, PatreonData.getPatreonPermissions(WIZARD));
		assertEquals(1, PatreonData.getInstance().getProfileValues().size());
	}
}
