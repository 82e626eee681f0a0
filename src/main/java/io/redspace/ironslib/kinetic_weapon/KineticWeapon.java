/*
 * Weapon settings stored as an item data component: a delay in ticks and a damage multiplier. The
 * data codec needs both delay_ticks and damage_multiplier. The network codec sends the delay as a
 * variable-length int and then the multiplier as a float.
 */
package io.redspace.ironslib.kinetic_weapon;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import io.redspace.ironslib.registry.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.world.item.*;

public record KineticWeapon(int delayTicks, float damageMultiplier) {
    public static final Codec<KineticWeapon> CODEC = RecordCodecBuilder.create(builder -> builder.group(
            Codec.INT.fieldOf("delay_ticks").forGetter(KineticWeapon::delayTicks),
            Codec.FLOAT.fieldOf("damage_multiplier").forGetter(KineticWeapon::damageMultiplier)
    ).apply(builder, KineticWeapon::new));
    public static final StreamCodec<RegistryFriendlyByteBuf, KineticWeapon> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT, KineticWeapon::delayTicks,
            ByteBufCodecs.FLOAT, KineticWeapon::damageMultiplier,
            KineticWeapon::new);

    /**
     * True whenever the component is present, whatever its values.
     */
    public static boolean has(ItemStack stack) { return stack.has(IronsLibRegistries.ComponentRegistry.KINETIC_WEAPON.get()); }
}
