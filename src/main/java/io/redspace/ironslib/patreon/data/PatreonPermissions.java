package io.redspace.ironslib.patreon.data;

import com.mojang.serialization.*;
import io.redspace.ironslib.transmog.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;

/** Declaration order is the wire and save format (the ordinal), and a later constant outranks an earlier one. */
public enum PatreonPermissions {
    None,
    Wizard;
    public static final Codec<PatreonPermissions> CODEC = Codec.INT.xmap(PatreonPermissions::byOrdinal, PatreonPermissions::ordinal);
    public static final StreamCodec<FriendlyByteBuf, PatreonPermissions> STREAM_CODEC = ByteBufCodecs.VAR_INT.map(PatreonPermissions::byOrdinal, PatreonPermissions::ordinal);

    public boolean canUse(TransmogHolder transmog) { return compareTo(transmog.permissions()) >= 0; }

    public boolean supportsStatues() { return compareTo(Wizard) >= 0; }

    private static PatreonPermissions byOrdinal(int ordinal) { return ordinal >= 0 && ordinal < values().length ? values()[ordinal] : None; }
}
