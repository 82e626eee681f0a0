// NeoForge stand-in.
package net.neoforged.neoforge.event.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
public class EntityAttributeModificationEvent extends Event implements IModBusEvent {
	private final Map<EntityType<? extends LivingEntity>, Map<Holder<Attribute>, Double>> attributes;
	public EntityAttributeModificationEvent(Map<EntityType<? extends LivingEntity>, Map<Holder<Attribute>, Double>> attributes) { this.attributes = attributes; }
	public List<EntityType<? extends LivingEntity>> getTypes() { return List.copyOf(attributes.keySet()); }
	public boolean has(EntityType<? extends LivingEntity> type, Holder<? extends Attribute> attribute) { return attributes.get(type).containsKey(attribute); }
	@SuppressWarnings("unchecked")
	public void add(EntityType<? extends LivingEntity> type, Holder<? extends Attribute> attribute) {
		attributes.get(type).put((Holder<Attribute>) attribute, attribute.value().getDefaultValue());
	}
}
