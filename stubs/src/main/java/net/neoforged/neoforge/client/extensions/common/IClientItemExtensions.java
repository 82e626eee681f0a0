// NeoForge stand-in.
package net.neoforged.neoforge.client.extensions.common;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
public interface IClientItemExtensions {
	static IClientItemExtensions of(ItemStack stack) { return RegisterClientExtensionsEvent.ITEMS.getOrDefault(stack.getItem(), new IClientItemExtensions() {}); }
	default HumanoidModel.ArmPose getArmPose(LivingEntity entity, InteractionHand hand, ItemStack stack) { return null; }
	/**
	 * Null here, whereas NeoForge's default returns the game's own renderer.
	 */
	default BlockEntityWithoutLevelRenderer getCustomRenderer() { return null; }
}
