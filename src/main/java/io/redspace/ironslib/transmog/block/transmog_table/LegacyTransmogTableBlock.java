package io.redspace.ironslib.transmog.block.transmog_table;

/** The transmog table under the legacy namespace. */
@Deprecated
public class LegacyTransmogTableBlock extends TransmogTableBlock {
    public LegacyTransmogTableBlock(Properties properties) { super(properties); }
}
