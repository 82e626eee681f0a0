// NeoForge stand-in.
package net.neoforged.neoforge.event;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.neoforged.bus.api.*;
public class ItemAttributeModifierEvent extends Event {
	private final List<ItemAttributeModifiers.Entry> entries;
	public ItemAttributeModifierEvent(ItemStack stack, ItemAttributeModifiers defaultModifiers) { entries = new ArrayList<>(defaultModifiers.modifiers()); }
	/**
	 * Returns the live mutable list, whereas NeoForge gives an unmodifiable view.
	 */
	public List<ItemAttributeModifiers.Entry> getModifiers() { return entries; }
	public boolean addModifier(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {
		return entries.stream().noneMatch(entry -> entry.attribute().equals(attribute) && entry.modifier().id().equals(modifier.id())) && entries.add(new ItemAttributeModifiers.Entry(attribute, modifier, slot));
	}
	public boolean removeModifier(Holder<Attribute> attribute, ResourceLocation id) {
		return entries.removeIf(entry -> entry.attribute().equals(attribute) && entry.modifier().id().equals(id));
	}
}
