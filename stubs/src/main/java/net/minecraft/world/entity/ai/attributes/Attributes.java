// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class Attributes {
	public static final Holder<Attribute> ARMOR = Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE, ResourceLocation.withDefaultNamespace("generic.armor"),
			new RangedAttribute("attribute.name.generic.armor", 0, 0, 30));
}
