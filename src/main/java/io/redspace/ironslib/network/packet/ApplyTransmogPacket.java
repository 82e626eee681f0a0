/*
 * Carries a container id and a dye colour in a payload whose handler applies the selected transmog
 * on the player's open transmog table menu. Encoding goes through write and decoding through the
 * buffer constructor, which must keep the same field order, and handling is deferred with
 * enqueueWork.
 */
package io.redspace.ironslib.network.packet;

import io.redspace.ironslib.transmog.block.transmog_table.TransmogTableMenu;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class ApplyTransmogPacket implements CustomPacketPayload {
    public static final Type<ApplyTransmogPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("irons_lib", "apply_transmog"));
    public static final StreamCodec<RegistryFriendlyByteBuf, ApplyTransmogPacket> STREAM_CODEC = CustomPacketPayload.codec(
            (msg, buf) -> msg.write(buf),
            buf -> new ApplyTransmogPacket(buf));
    private final int containerId;
    private final int dyeColor;

    public ApplyTransmogPacket(int containerId, int dyeColor) {
        this.containerId = containerId;
        this.dyeColor = dyeColor;
    }

    /**
     * Must read in the same order write uses, a VarInt id then a four-byte int colour, or the
     * payload decodes shifted.
     */
    public ApplyTransmogPacket(FriendlyByteBuf buf) {
        this.containerId = buf.readVarInt();
        this.dyeColor = buf.readInt();
    }

    public void write(FriendlyByteBuf buf) {
        buf.writeVarInt(containerId);
        buf.writeInt(dyeColor);
    }

    public static void handle(ApplyTransmogPacket packet, IPayloadContext context) {
        // Defers the menu lookup and change to the main game thread.
        context.enqueueWork(() -> {
            AbstractContainerMenu currentMenu = context.player().containerMenu;
            // Skips the packet when the player's open menu is not a transmog table, such as after
            // it was closed.
            if (!(currentMenu instanceof TransmogTableMenu menu)) {
                return;
            }
            // Ignore packets meant for a menu the player no longer has open
            if (menu.containerId != packet.containerId) {
                return;
            }

            menu.applySelectedTransmog(context.player(), packet.dyeColor);
        });
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
