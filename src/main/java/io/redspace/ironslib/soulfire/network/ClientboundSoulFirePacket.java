/*
 * Sends an entity id and a soul flag from server to client, then hands both to the client
 * soul-fire handler. The stream codec writes the id as a variable-length int followed by a
 * boolean, and decodes them in the same order through the record constructor.
 */
package io.redspace.ironslib.soulfire.network;

import io.redspace.ironslib.soulfire.client.SoulFireClientHandler;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ClientboundSoulFirePacket(int entityId, boolean soul) implements CustomPacketPayload {
    public static final Type<ClientboundSoulFirePacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("irons_lib", "soul_fire"));
    /**
     * The order of fields in the composite sets the wire layout: id first, then flag. Both sides
     * must share this order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ClientboundSoulFirePacket> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.VAR_INT, ClientboundSoulFirePacket::entityId,
                    ByteBufCodecs.BOOL, ClientboundSoulFirePacket::soul,
                    ClientboundSoulFirePacket::new);


    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(ClientboundSoulFirePacket payload, IPayloadContext context) {
        // enqueueWork moves the handler call off the network thread onto the main game thread,
        // where world entities can be accessed.
        context.enqueueWork(() -> SoulFireClientHandler.onSoulFire(payload.entityId, payload.soul));
    }
}
