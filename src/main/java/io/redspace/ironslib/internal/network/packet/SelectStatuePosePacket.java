/*
 * Client-to-server request that carries a statue's position and a chosen pose. The codec writes
 * the position and then the pose, and the reading constructor must take them in that same order.
 * handle then sets the pose on the statue found at that position.
 */
package io.redspace.ironslib.internal.network.packet;

import io.redspace.ironslib.statue.*;
import io.redspace.ironslib.statue.block.statue_block.player.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.network.handling.*;

public class SelectStatuePosePacket implements CustomPacketPayload {
    public static final Type<SelectStatuePosePacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("irons_lib", "select_statue_pose"));
    public static final StreamCodec<RegistryFriendlyByteBuf, SelectStatuePosePacket> STREAM_CODEC = CustomPacketPayload.codec(
            (msg, buf) -> msg.write(buf),
            buf -> new SelectStatuePosePacket(buf));
    private final BlockPos blockPos;
    private final PlayerStatuePose pose;

    public SelectStatuePosePacket(BlockPos blockPos, PlayerStatuePose pose) { this.blockPos = blockPos; this.pose = pose; }

    /**
     * writeEnum sends the ordinal, so sender and receiver need the same constant order.
     */
    public SelectStatuePosePacket(FriendlyByteBuf buf) { this.blockPos = buf.readBlockPos(); this.pose = buf.readEnum(PlayerStatuePose.class); }

    public void write(FriendlyByteBuf buf) { buf.writeBlockPos(this.blockPos); buf.writeEnum(this.pose); }

    /**
     * The lookup runs on the main thread through enqueueWork, in the sender's own level. When the
     * position holds no PlayerStatueBlockEntity, the packet is ignored.
     */
    public static void handle(SelectStatuePosePacket packet, IPayloadContext context) {
        context.enqueueWork(() -> {
            if (context.player().level().getBlockEntity(packet.blockPos) instanceof PlayerStatueBlockEntity statue) {
                statue.setPose(packet.pose);
            }
        });
    }

    @Override public Type<? extends CustomPacketPayload> type() { return TYPE; }
}
