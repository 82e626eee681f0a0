/*
 * Carries two block positions from server to client and, on arrival, asks the client helper to
 * spawn crit particles over the area they bound.
 */
package io.redspace.ironslib.internal.network.packet;

import io.redspace.ironslib.internal.client.ClientHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class CritParticlesAreaPacket implements CustomPacketPayload {
    public static final Type<CritParticlesAreaPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("irons_lib", "crit_particles_area"));
    /**
     * Encoding delegates to write and decoding to the buffer constructor, so those two must keep
     * the same field order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, CritParticlesAreaPacket> STREAM_CODEC = CustomPacketPayload.codec(
            (msg, buf) -> msg.write(buf),
            buf -> new CritParticlesAreaPacket(buf));
    private final BlockPos minPos;
    private final BlockPos maxPos;

    public CritParticlesAreaPacket(BlockPos minPos, BlockPos maxPos) {
        this.minPos = minPos;
        this.maxPos = maxPos;
    }

    /**
     * Reads minPos and then maxPos, matching write; changing the order on only one side would swap
     * the corners.
     */
    public CritParticlesAreaPacket(FriendlyByteBuf buf) {
        this.minPos = buf.readBlockPos();
        this.maxPos = buf.readBlockPos();
    }

    public void write(FriendlyByteBuf buf) {
        buf.writeBlockPos(this.minPos);
        buf.writeBlockPos(this.maxPos);
    }

    public static void handle(CritParticlesAreaPacket packet, IPayloadContext iPayloadContext) {
        // enqueueWork defers the particle spawn to the main game thread instead of running it
        // inside the network handler.
        iPayloadContext.enqueueWork(() -> ClientHelper.spawnCritParticlesInArea(packet.minPos, packet.maxPos));
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
