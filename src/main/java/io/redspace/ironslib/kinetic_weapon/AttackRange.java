/*
 * Pair of reach values for a weapon. The data codec uses the required keys min_reach and
 * max_reach, and the network codec sends minReach and then maxReach as two floats.
 */
package io.redspace.ironslib.kinetic_weapon;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;

public record AttackRange(float minReach, float maxReach) {
    public static final Codec<AttackRange> CODEC = RecordCodecBuilder.create(builder -> builder.group(
            Codec.FLOAT.fieldOf("min_reach").forGetter(AttackRange::minReach),
            Codec.FLOAT.fieldOf("max_reach").forGetter(AttackRange::maxReach)
    ).apply(builder, AttackRange::new));
    public static final StreamCodec<RegistryFriendlyByteBuf, AttackRange> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.FLOAT, AttackRange::minReach,
            ByteBufCodecs.FLOAT, AttackRange::maxReach,
            AttackRange::new);
}
