/*
 * Stores a chosen transmog together with the dye colour applied to one item stack, kept as the
 * TRANSMOG data component. The whole holder is embedded rather than looked up by id, so both
 * codecs write its slot, dye config and permissions along with the colour.
 */
package io.redspace.ironslib.transmog;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import io.redspace.ironslib.registry.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.world.item.*;

public record TransmogItemData(TransmogHolder transmog, int dyeColor) {
    public static final Codec<TransmogItemData> CODEC = RecordCodecBuilder.create(builder -> builder.group(
            TransmogHolder.CODEC.fieldOf("transmog").forGetter(TransmogItemData::transmog),
            Codec.INT.fieldOf("dye_color").forGetter(TransmogItemData::dyeColor)
    ).apply(builder, TransmogItemData::new));
    public static final StreamCodec<RegistryFriendlyByteBuf, TransmogItemData> STREAM_CODEC = StreamCodec.composite(
            TransmogHolder.STREAM_CODEC, TransmogItemData::transmog,
            ByteBufCodecs.INT, TransmogItemData::dyeColor,
            TransmogItemData::new);

    public static boolean has(ItemStack stack) { return stack.has(IronsLibRegistries.ComponentRegistry.TRANSMOG.get()); }

    /**
     * Returns null when the stack carries no transmog component, and the tests rely on that.
     */
    public static TransmogItemData get(ItemStack stack) { return stack.get(IronsLibRegistries.ComponentRegistry.TRANSMOG.get()); }
}
