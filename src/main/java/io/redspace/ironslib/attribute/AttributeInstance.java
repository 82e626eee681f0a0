/*
 * An immutable value pairing one attribute with its modifier and the equipment slot group where it
 * applies.
 */
package io.redspace.ironslib.attribute;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.component.ItemAttributeModifiers;

/// Lightweight representation of a singular attribute modifier
public record AttributeInstance(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {

    public static AttributeInstance from(ItemAttributeModifiers.Entry entry) {
        // Copies the three fields of an item modifier entry one to one.
        return new AttributeInstance(entry.attribute(), entry.modifier(), entry.slot());
    }

    public static AttributeInstance of(Holder<Attribute> attribute, AttributeModifier modifier) {
        // With no slot given, the modifier applies to EquipmentSlotGroup.ANY.
        return new AttributeInstance(attribute, modifier, EquipmentSlotGroup.ANY);
    }
}
