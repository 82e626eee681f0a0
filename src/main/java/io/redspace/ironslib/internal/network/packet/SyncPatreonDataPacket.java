/*
 * Sends the patron chronicle entries and player profiles from server to client, where they replace
 * the local PatreonData contents. Data goes from the list constructor through write into a buffer,
 * then back through the buffer constructor into handle, which swaps the lists in and tells the
 * client helper to refresh. Each list goes out as a var-int count followed by its records.
 */
package io.redspace.ironslib.internal.network.packet;

import io.redspace.ironslib.internal.client.ClientHelper;
import io.redspace.ironslib.patreon.PatreonData;
import io.redspace.ironslib.patreon.data.ChronicleEntry;
import io.redspace.ironslib.patreon.data.PatreonPermissions;
import io.redspace.ironslib.patreon.data.ProfileResult;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class SyncPatreonDataPacket implements CustomPacketPayload{

    public static final Type<SyncPatreonDataPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("irons_lib", "sync_patreon_data"));

    public static final StreamCodec<RegistryFriendlyByteBuf, SyncPatreonDataPacket> STREAM_CODEC = CustomPacketPayload.codec(
            (msg, buf) -> msg.write(buf),
            buf -> new SyncPatreonDataPacket(buf));

    private final List<ChronicleEntry> chronicleEntries;
    private final List<ProfileResult> profiles;

    public SyncPatreonDataPacket(List<ChronicleEntry> chronicleEntries, List<ProfileResult> profiles) {
        // List.copyOf takes an unmodifiable snapshot, so later changes to the caller's lists do
        // not reach the packet, and a null element throws here rather than at write time.
        this.chronicleEntries = List.copyOf(chronicleEntries);
        this.profiles = List.copyOf(profiles);
    }

    public SyncPatreonDataPacket(FriendlyByteBuf buf) {
        int chronicleCount = buf.readVarInt();
        this.chronicleEntries = new ArrayList<>(chronicleCount);
        for (int i = 0; i < chronicleCount; i++) {
            String displayName = buf.readUtf();
            // Masking with 0xFF reads the byte as unsigned, so values come back in the range 0 to
            // 255; a wire byte of -1 becomes 255.
            int pledge = buf.readByte() & 0xFF;
            int bookCategory = buf.readByte() & 0xFF;
            this.chronicleEntries.add(new ChronicleEntry(displayName, pledge, bookCategory));
        }
        int profileCount = buf.readVarInt();
        this.profiles = new ArrayList<>(profileCount);
        for (int i = 0; i < profileCount; i++) {
            String username = buf.readUtf();
            UUID uuid = buf.readUUID();
            int ordinal = buf.readByte() & 0xFF;
            // Unknown ordinals fall back to None
            PatreonPermissions perm = ordinal >= 0 && ordinal < PatreonPermissions.values().length
                    ? PatreonPermissions.values()[ordinal] : PatreonPermissions.None;
            this.profiles.add(new ProfileResult(username, uuid, perm));
        }
    }

    public void write(FriendlyByteBuf buf) {
        buf.writeVarInt(this.chronicleEntries.size());
        for (ChronicleEntry e : this.chronicleEntries) {
            buf.writeUtf(e.displayName());
            // writeByte keeps only the low eight bits, so a pledge of 300 arrives as 44.
            buf.writeByte(e.pledge() & 0xFF);
            buf.writeByte(e.bookCategory() & 0xFF);
        }
        buf.writeVarInt(this.profiles.size());
        for (ProfileResult p : this.profiles) {
            buf.writeUtf(p.username());
            buf.writeUUID(p.uuid());
            // The permission goes out as its enum ordinal, so both sides must declare
            // PatreonPermissions in the same order.
            buf.writeByte(p.permissions().ordinal() & 0xFF);
        }
    }

    public static void handle(SyncPatreonDataPacket packet, IPayloadContext iPayloadContext) {
        iPayloadContext.enqueueWork(() -> {
            // The data is replaced before the refresh so that the refresh sees the new lists.
            PatreonData.getInstance().replaceWithChronicleAndProfiles(packet.chronicleEntries, packet.profiles);
            ClientHelper.onPayloadRefresh();
        });
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
