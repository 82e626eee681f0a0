/*
 * Holds every registered transmog in a static list in registration order, duplicates included.
 * getTransmogs returns a new unmodifiable list filtered by slot, and its order fixes the table's
 * button indices.
 */
package io.redspace.ironslib.transmog;

import java.util.*;
import net.minecraft.world.entity.*;

public final class TransmogRegistry {
    private static final List<TransmogHolder> TRANSMOGS = new ArrayList<>();

    public static void register(TransmogHolder transmog) { TRANSMOGS.add(transmog); }

    public static List<TransmogHolder> getTransmogs(EquipmentSlot slot) { return TRANSMOGS.stream().filter(transmog -> transmog.slot() == slot).toList(); }
}
