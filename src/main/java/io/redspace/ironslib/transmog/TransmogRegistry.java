package io.redspace.ironslib.transmog;

import java.util.*;
import net.minecraft.world.entity.*;

/** The transmogs the transmog table offers, as the mods that depend on this library register them. */
public final class TransmogRegistry {
    private static final List<TransmogHolder> TRANSMOGS = new ArrayList<>();

    public static void register(TransmogHolder transmog) { TRANSMOGS.add(transmog); }

    public static List<TransmogHolder> getTransmogs(EquipmentSlot slot) { return TRANSMOGS.stream().filter(transmog -> transmog.slot() == slot).toList(); }
}
