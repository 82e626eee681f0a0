/*
 * Carries a kinetic weapon hit to the client: the attacker's entity id and an optional hit sound.
 * The codec below encodes it, and the handler passes both values to KineticHitFeedback.
 */
package io.redspace.ironslib.kinetic_weapon.network;

import io.redspace.ironslib.kinetic_weapon.client.KineticHitFeedback;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * A kinetic weapon landed a hit; carries the attacker and the optional hit sound for the client's feedback.
 */
public record ClientboundKineticHitPacket(int attackerId, Optional<Holder<SoundEvent>> hitSound) implements CustomPacketPayload {

    /**
     * This is the wire id irons_lib:kinetic_hit, which type() returns so the network layer can
     * match the payload to its codec.
     */
    public static final Type<ClientboundKineticHitPacket> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("irons_lib", "kinetic_hit"));

    /**
     * The attacker id is written as a VarInt, then a presence flag followed by the sound only when
     * present; decoding reads the same order into the constructor.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ClientboundKineticHitPacket> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT,
            ClientboundKineticHitPacket::attackerId,
            SoundEvent.STREAM_CODEC.apply(ByteBufCodecs::optional),
            ClientboundKineticHitPacket::hitSound,
            ClientboundKineticHitPacket::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(ClientboundKineticHitPacket payload, IPayloadContext context) {
        // The handler runs on the network thread, so the feedback is queued onto the main thread,
        // where the client world may be touched.
        context.enqueueWork(() -> KineticHitFeedback.onKineticHit(payload.attackerId(), payload.hitSound()));
    }
}
