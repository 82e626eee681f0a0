/*
 * Thin forwarding layer over NeoForge's PacketDistributor; register needs no setup here and does
 * nothing.
 */
package io.redspace.ironslib.internal.network;

import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.network.*;

public final class PlatformPacketDistributor {
    public static void register() {}

    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { PacketDistributor.sendToPlayer(player, payload); }
}
