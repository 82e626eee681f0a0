// Stand-in for Curios.
package top.theillusivec4.curios.api.event;
import com.google.common.collect.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.neoforged.bus.api.*;
/**
 * Copies the given modifiers. Each getModifiers call returns an immutable snapshot, so later add
 * or remove calls do not show in a result already returned.
 */
public class CurioAttributeModifierEvent extends Event {
	private final Multimap<Holder<Attribute>, AttributeModifier> modifiers;
	public CurioAttributeModifierEvent(Multimap<Holder<Attribute>, AttributeModifier> modifiers) { this.modifiers = HashMultimap.create(modifiers); }
	public Multimap<Holder<Attribute>, AttributeModifier> getModifiers() { return ImmutableMultimap.copyOf(modifiers); }
	public boolean addModifier(Holder<Attribute> attribute, AttributeModifier modifier) { return modifiers.put(attribute, modifier); }
	public boolean removeModifier(Holder<Attribute> attribute, AttributeModifier modifier) { return modifiers.remove(attribute, modifier); }
}
