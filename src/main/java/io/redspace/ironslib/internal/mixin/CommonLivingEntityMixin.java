/*
 * Lowers a target's armor by the attacker's armor pierce attribute during damage reduction. It
 * replaces the getArmorValue call inside getDamageAfterArmorAbsorb.
 */
package io.redspace.ironslib.internal.mixin;

import io.redspace.ironslib.registry.IronsLibRegistries;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(LivingEntity.class)
public class CommonLivingEntityMixin {

    @Redirect(method = "getDamageAfterArmorAbsorb", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/LivingEntity;getArmorValue()I"))
    private int irons_lib$applyArmorPierce(LivingEntity target, DamageSource damageSource, float damageAmount) {
        int armor = target.getArmorValue();
        // Pierce applies only when the source entity is living and the target has positive armor.
        if (damageSource.getEntity() instanceof LivingEntity e && armor > 0) {
            double armorPierce = e.getAttributeValue(IronsLibRegistries.AttributeRegistry.ARMOR_PIERCE);
            // Return early to skip additional calc
            if (armorPierce <= 0) return armor;
            // For example, armor 10 with pierce 3.5 gives floor(6.5) = 6. Pierce 12 gives -2,
            // which is clamped to 0.
            return Math.max(0, (int) Math.floor(armor - armorPierce));
        }
        return armor;
    }
}
