// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
public class DefaultAttributes {
	/**
	 * Only armor is listed, unlike Minecraft's fuller per-type attribute sets.
	 */
	public static final Map<EntityType<? extends LivingEntity>, Map<Holder<Attribute>, Double>> SUPPLIERS = Map.of(
			EntityType.ARMOR_STAND, new HashMap<>(Map.of(Attributes.ARMOR, 0.0)),
			EntityType.PLAYER, new HashMap<>(Map.of(Attributes.ARMOR, 0.0)));
	public static Map<Holder<Attribute>, Double> getSupplier(EntityType<? extends LivingEntity> type) { return SUPPLIERS.get(type); }
}
