/*
 * Carries attribute remap pairs over the network as a custom payload and passes them to
 * AttributeRemapRegistry on the receiving side. write and the buffer constructor must stay in
 * step: write sends a varint count, then each entry's from and to locations, and the constructor
 * reads them back in that order. handle uses enqueueWork, so the registry update runs on the game
 * thread rather than the network thread.
 */
package io.redspace.ironslib.attribute.network;

import io.redspace.ironslib.attribute.AttributeRemapRegistry;
import io.redspace.ironslib.attribute.data_handler.AttributeRemapEntry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class SyncAttributeRemapsPacket implements CustomPacketPayload {
    public static final Type<SyncAttributeRemapsPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("irons_lib", "sync_attribute_remaps"));
    /**
     * The codec pairs write for encoding with the FriendlyByteBuf constructor for decoding.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, SyncAttributeRemapsPacket> STREAM_CODEC = CustomPacketPayload.codec(SyncAttributeRemapsPacket::write, SyncAttributeRemapsPacket::new);

    public final List<AttributeRemapEntry> remaps;

    public SyncAttributeRemapsPacket(List<AttributeRemapEntry> remaps) {
        // List.copyOf makes an unmodifiable copy, so later edits to the caller's list never reach
        // the packet. It throws on null elements.
        this.remaps = List.copyOf(remaps);
    }

    public SyncAttributeRemapsPacket(FriendlyByteBuf buf) {
        int count = buf.readVarInt();
        // A decoded packet holds a mutable ArrayList presized to the count, unlike the copy made
        // by the other constructor.
        this.remaps = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            var from = buf.readResourceLocation();
            var to = buf.readResourceLocation();
            remaps.add(new AttributeRemapEntry(from, to));
        }
    }

    public void write(FriendlyByteBuf buf) {
        buf.writeVarInt(remaps.size());
        for (var e : remaps) {
            buf.writeResourceLocation(e.from());
            buf.writeResourceLocation(e.to());
        }
    }

    public static void handle(SyncAttributeRemapsPacket packet, IPayloadContext context) {
        context.enqueueWork(() -> AttributeRemapRegistry.handleDatapackSync(packet.remaps));
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
