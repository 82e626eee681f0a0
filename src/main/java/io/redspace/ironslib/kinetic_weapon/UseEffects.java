/*
 * Holds whether sprinting is allowed and a speed multiplier. It is read from data under can_sprint
 * and speed_multiplier, and sent over the network as a boolean followed by a float, in that order.
 */
package io.redspace.ironslib.kinetic_weapon;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;

public record UseEffects(boolean canSprint, float speedMultiplier) {
    public static final Codec<UseEffects> CODEC = RecordCodecBuilder.create(builder -> builder.group(
            Codec.BOOL.fieldOf("can_sprint").forGetter(UseEffects::canSprint),
            Codec.FLOAT.fieldOf("speed_multiplier").forGetter(UseEffects::speedMultiplier)
    ).apply(builder, UseEffects::new));
    public static final StreamCodec<RegistryFriendlyByteBuf, UseEffects> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.BOOL, UseEffects::canSprint,
            ByteBufCodecs.FLOAT, UseEffects::speedMultiplier,
            UseEffects::new);
}
