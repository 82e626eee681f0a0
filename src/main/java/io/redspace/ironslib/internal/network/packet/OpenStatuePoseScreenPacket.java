/*
 * Tells a client to open the statue pose screen for a given block position, sending only that
 * position over the wire and handing it to the client helper on receipt.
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

public class OpenStatuePoseScreenPacket implements CustomPacketPayload {
    private final BlockPos blockPos;
    public static final Type<OpenStatuePoseScreenPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("irons_lib", "open_player_statue_pose_screen"));
    public static final StreamCodec<RegistryFriendlyByteBuf, OpenStatuePoseScreenPacket> STREAM_CODEC = CustomPacketPayload.codec(
            (msg, buf) -> msg.write(buf),
            buf -> new OpenStatuePoseScreenPacket(buf));

    public OpenStatuePoseScreenPacket(BlockPos blockPos) {
        this.blockPos = blockPos;
    }

    /**
     * STREAM_CODEC calls this constructor, so it must read exactly what write puts in the buffer:
     * one block position.
     */
    public OpenStatuePoseScreenPacket(FriendlyByteBuf buf) {
        this.blockPos = buf.readBlockPos();
    }

    public void write(FriendlyByteBuf buf) {
        buf.writeBlockPos(this.blockPos);
    }

    public static void handle(OpenStatuePoseScreenPacket packet, IPayloadContext iPayloadContext) {
        // The screen is opened from work queued on the main thread, not directly inside the
        // handler.
        iPayloadContext.enqueueWork(() -> ClientHelper.openStatuePoseScreen(packet.blockPos));
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
