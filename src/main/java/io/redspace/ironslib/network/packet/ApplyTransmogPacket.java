package io.redspace.ironslib.network.packet;

import io.redspace.ironslib.game.block.transmog_table.TransmogTableMenu;
import io.redspace.ironslib.util.IPayloadContext;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.NetworkEvent;

public class ApplyTransmogPacket {
    private final int containerId;
    private final int dyeColor;

    public ApplyTransmogPacket(int containerId, int dyeColor) {
        this.containerId = containerId;
        this.dyeColor = dyeColor;
    }

    public ApplyTransmogPacket(FriendlyByteBuf buf) {
        this.containerId = buf.m_130242_();
        this.dyeColor = buf.readInt();
    }

    /**
     * Field order must match the buffer constructor: var-int container id, then a full int dye
     * color.
     */
    public void write(FriendlyByteBuf buf) {
        buf.m_130130_(containerId);
        buf.writeInt(dyeColor);
    }

    public static void handle(ApplyTransmogPacket packet, IPayloadContext context) {
        context.enqueueWork(() -> {
            AbstractContainerMenu currentMenu = context.player().f_36096_;
            // If no transmog table is open, the packet is dropped silently.
            if (!(currentMenu instanceof TransmogTableMenu menu)) {
                return;
            }
            // Ignore packets meant for a menu the player no longer has open
            if (menu.f_38840_ != packet.containerId) {
                return;
            }

            menu.applySelectedTransmog(context.player(), packet.dyeColor);
        });
    }

    public boolean legacyHandle(Supplier<NetworkEvent.Context> ctx) {
        handle(this, IPayloadContext.from(ctx.get()));
        // Reports the packet as handled even when the menu checks reject it.
        return true;
    }
}
