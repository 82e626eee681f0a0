package io.redspace.ironslib.kinetic_weapon.client;

import io.redspace.ironslib.IronsLib;
import io.redspace.ironslib.kinetic_weapon.KineticAnimation;
import io.redspace.ironslib.registry.IronsLibRegistries;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

/**
 * Registry of {@link KineticAnimation} implementations, keyed by identifier.
 * Animations are added via {@link #register}; weapons reference them through the
 * {@code IronsLibRegistries.ComponentRegistry.KINETIC_ANIMATION} component.
 */
public final class KineticAnimations {
	private static final Map<Identifier, KineticAnimation> ANIMATIONS = new HashMap<>();
	// Deduped so the warning logs once per bad id instead of once per lookup.
	private static final Set<Identifier> WARNED_MISSING = new HashSet<>();

	private KineticAnimations() {
	}

	/**
	 * A second registration under the same id replaces the first. The duplicate is only logged and
	 * does not fail.
	 */
	public static void register(Identifier id, KineticAnimation animation) {
		KineticAnimation previous = ANIMATIONS.put(id, animation);
		if (previous != null) {
			IronsLib.LOGGER.warn("Kinetic animation {} registered twice; keeping the latest", id);
		}
	}

	@Nullable
	public static KineticAnimation get(Identifier id) {
		KineticAnimation animation = ANIMATIONS.get(id);
		// A miss returns null every time. Only the warning is limited to the first miss for each
		// id.
		if (animation == null && WARNED_MISSING.add(id)) {
			IronsLib.LOGGER.warn("No kinetic animation registered as {}; using the spear", id);
		}
		return animation;
	}

	/**
	 * Null when the stack has no animation component or when its id is not registered.
	 */
	@Nullable
	public static KineticAnimation get(ItemStack stack) {
		Identifier id = stack.get(IronsLibRegistries.ComponentRegistry.KINETIC_ANIMATION);
		return id == null ? null : get(id);
	}
}
