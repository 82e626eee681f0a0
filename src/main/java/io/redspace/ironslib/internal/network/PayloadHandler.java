/*
 * Registers every payload the library sends when NeoForge raises its payload registration event on
 * the mod bus. Each call ties a payload type id to the stream codec that encodes and decodes it,
 * and to the static handler that runs when the payload arrives. All eight payloads share one
 * registrar for the "irons_lib" channel, so they share its version and its optional flag.
 */
package io.redspace.ironslib.internal.network;

import io.redspace.ironslib.attribute.network.SyncAttributeRemapsPacket;
import io.redspace.ironslib.internal.network.packet.CritParticlesAreaPacket;
import io.redspace.ironslib.internal.network.packet.OpenStatuePoseScreenPacket;
import io.redspace.ironslib.internal.network.packet.SelectStatuePosePacket;
import io.redspace.ironslib.internal.network.packet.SyncPatreonDataPacket;
import io.redspace.ironslib.kinetic_weapon.network.ClientboundKineticHitPacket;
import io.redspace.ironslib.network.packet.ApplyTransmogPacket;
import io.redspace.ironslib.soulfire.network.ClientboundSoulFirePacket;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Subscribed to the mod bus because payload registration is raised there.
 */
@EventBusSubscriber(modid = "irons_lib", bus = EventBusSubscriber.Bus.MOD)
public class PayloadHandler {
    @SubscribeEvent
    public static void register(RegisterPayloadHandlersEvent event) {
        // Both sides must report the same version string for these payloads to be accepted;
        // optional() lets a connection go ahead when the other side has not registered this
        // channel.
        final PayloadRegistrar registrar = event.registrar("irons_lib").versioned("1.0.0").optional();
        // Pose selection and transmog application travel client to server; the rest are clientbound. The direction
        // set here must match the side each handle method is written for.
        registrar.playToServer(SelectStatuePosePacket.TYPE, SelectStatuePosePacket.STREAM_CODEC, SelectStatuePosePacket::handle);
        registrar.playToServer(ApplyTransmogPacket.TYPE, ApplyTransmogPacket.STREAM_CODEC, ApplyTransmogPacket::handle);
        registrar.playToClient(OpenStatuePoseScreenPacket.TYPE, OpenStatuePoseScreenPacket.STREAM_CODEC, OpenStatuePoseScreenPacket::handle);
        registrar.playToClient(CritParticlesAreaPacket.TYPE, CritParticlesAreaPacket.STREAM_CODEC, CritParticlesAreaPacket::handle);
        registrar.playToClient(SyncPatreonDataPacket.TYPE, SyncPatreonDataPacket.STREAM_CODEC, SyncPatreonDataPacket::handle);
        registrar.playToClient(SyncAttributeRemapsPacket.TYPE, SyncAttributeRemapsPacket.STREAM_CODEC, SyncAttributeRemapsPacket::handle);
        registrar.playToClient(ClientboundSoulFirePacket.TYPE, ClientboundSoulFirePacket.STREAM_CODEC, ClientboundSoulFirePacket::handle);
        registrar.playToClient(ClientboundKineticHitPacket.TYPE, ClientboundKineticHitPacket.STREAM_CODEC, ClientboundKineticHitPacket::handle);
    }
}
