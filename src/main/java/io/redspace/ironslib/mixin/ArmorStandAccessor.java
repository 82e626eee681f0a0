/*
 * Exposes the armor stand's private armorItems list through a mixin accessor, so other code can
 * read its armor stacks.
 */
package io.redspace.ironslib.mixin;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ArmorStand.class)
public interface ArmorStandAccessor {
    @Accessor("armorItems")
    NonNullList<ItemStack> irons_lib$getArmorItems();
}
