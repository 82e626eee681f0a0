package io.redspace.ironslib.transmog.client;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public interface ISupportTransmog {
    /** The armor really worn in the slot, even while the transmog hides it. */
    ItemStack irons_lib$getArmorBySlotRaw(EquipmentSlot equipmentSlot);
}
