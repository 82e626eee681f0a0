/*
 * Behaves exactly like TransmogTableBlock and overrides nothing.
 */
package io.redspace.ironslib.transmog.block.transmog_table;

@Deprecated
public class LegacyTransmogTableBlock extends TransmogTableBlock {
    public LegacyTransmogTableBlock(Properties properties) { super(properties); }
}
