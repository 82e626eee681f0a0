package io.redspace.ironslib.kinetic_weapon;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.redspace.ironslib.registry.IronsLibRegistries;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;

/**
 * Makes an item a kinetic weapon: its hit lands delayTicks into a use and deals damageMultiplier times the damage.
 */
public record KineticWeapon(int delayTicks, float damageMultiplier) {
    public static final Codec<KineticWeapon> CODEC = RecordCodecBuilder.create(builder -> builder.group(
            Codec.INT.fieldOf("delay_ticks").forGetter(KineticWeapon::delayTicks),
            Codec.FLOAT.fieldOf("damage_multiplier").forGetter(KineticWeapon::damageMultiplier)
    ).apply(builder, KineticWeapon::new));
    public static final StreamCodec<RegistryFriendlyByteBuf, KineticWeapon> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT, KineticWeapon::delayTicks,
            ByteBufCodecs.FLOAT, KineticWeapon::damageMultiplier,
            KineticWeapon::new);

    public static boolean has(ItemStack stack) {
        return stack.has(IronsLibRegistries.ComponentRegistry.KINETIC_WEAPON.get());
    }
}
