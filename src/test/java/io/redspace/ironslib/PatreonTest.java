package io.redspace.ironslib;

import io.netty.buffer.Unpooled;

import io.redspace.ironslib.internal.network.packet.SyncPatreonDataPacket;
import io.redspace.ironslib.patreon.PatreonData;
import io.redspace.ironslib.patreon.data.ChronicleEntry;
import io.redspace.ironslib.patreon.data.PatreonPermissions;
import io.redspace.ironslib.patreon.data.ProfileResult;
import io.redspace.ironslib.statue.client.StatueTextureManager;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PatreonTest {
    static final UUID WIZARD = UUID.fromString("00000000-0000-0000-0000-00000000000a");
    static final String DOCUMENT = "{\"chronicle\":[{\"displayName\":\"Ada\",\"pledge\":5,\"bookCategory\":1}],"
            + "\"profiles\":[{\"username\":\"Wiz\",\"uuid\":\"" + WIZARD + "\",\"permissions\":\"Wizard\"}]}";

    @AfterEach
    void emptyTheService() {
        TestHost.PATREON.set("{\"chronicle\":[],\"profiles\":[]}");
    }

    @Test
    void patreonDataIsFetchedSentAndClearedAtStop() throws Exception {
        TestHost.PATREON.set(DOCUMENT);
        var server = TestHost.start();
        ServerPlayer early = TestHost.join("Early", true);
        TestHost.tickUntil(() -> !PatreonData.getInstance().isEmpty());
        assertEquals(List.of(new ChronicleEntry("Ada", 5, 1)), PatreonData.getInstance().getChronicleEntries());
        assertEquals(List.of(new ProfileResult("Wiz", WIZARD, PatreonPermissions.Wizard)), List.copyOf(PatreonData.getInstance().getProfileValues()));
        assertEquals(1, TestHost.received(early, SyncPatreonDataPacket.class).size());
        assertEquals(1, TestHost.received(TestHost.join("Late", false), SyncPatreonDataPacket.class).size());

        // The client side replaces its data and clears its statue textures.
        StatueTextureManager.lookupUUID(WIZARD);
        assertNotNull(Minecraft.getInstance().getTextureManager().getTexture(IronsLib.id("statue/" + WIZARD)));
        PacketDistributor.sendToPlayer(early, new SyncPatreonDataPacket(List.of(), List.of(new ProfileResult("Wiz", WIZARD, PatreonPermissions.Wizard))));
        assertTrue(PatreonData.getInstance().getChronicleEntries().isEmpty());
        assertNull(Minecraft.getInstance().getTextureManager().getTexture(IronsLib.id("statue/" + WIZARD)));

        server.stopServer();
        assertTrue(PatreonData.getInstance().isEmpty());
    }

    @Test
    void anEmptyServiceOrNoServiceSendsNothingAtLogin() throws Exception {
        TestHost.start();
        ServerPlayer early = TestHost.join("Early", true);
        TestHost.tickUntil(() -> !early.payloads.isEmpty() && early.payloads.get(early.payloads.size() - 1) instanceof SyncPatreonDataPacket);
        ServerPlayer player = TestHost.join("Plain", true);
        assertTrue(TestHost.received(player, SyncPatreonDataPacket.class).isEmpty());
        assertEquals(PatreonPermissions.None, PatreonData.getPatreonPermissions(player));

        String url = System.clearProperty("irons_lib.patreon_url");
        try {
            TestHost.PATREON.set(DOCUMENT);
            TestHost.start();
            TestHost.tick();
            assertTrue(PatreonData.getInstance().isEmpty());
        } finally {
            System.setProperty("irons_lib.patreon_url", url);
        }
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
        assertEquals(PatreonPermissions.None, PatreonData.getPatreonPermissions(UUID.randomUUID()));
    }
}
