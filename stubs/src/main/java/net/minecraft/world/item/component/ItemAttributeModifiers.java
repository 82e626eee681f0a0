// Minecraft stand-in.
package net.minecraft.world.item.component;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
public record ItemAttributeModifiers(List<Entry> modifiers) {
	public record Entry(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {}
}
