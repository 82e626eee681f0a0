package io.redspace.ironslib.internal.mixin;

import io.redspace.ironslib.kinetic_weapon.KineticWeapon;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * While a kinetic item is being used in a hand, that hand takes the item's own arm pose (or {@code ITEM} when it
 * has none) instead of the pose vanilla picks from the use animation.
 */
@Mixin(PlayerRenderer.class)
public class PlayerRendererMixin {

    /**
     * Runs at HEAD and cancels only while a kinetic item is in use in this hand. In every other
     * case vanilla's getArmPose runs unchanged.
     */
    @Inject(method = "getArmPose", at = @At("HEAD"), cancellable = true)
    private static void irons_lib$kineticPoseWinsOverUseAnimation(AbstractClientPlayer player, InteractionHand hand, CallbackInfoReturnable<HumanoidModel.ArmPose> cir) {
        ItemStack itemStack = player.getItemInHand(hand);
        // Remaining ticks above zero limit the override to an active use. At zero the vanilla pose
        // comes back.
        if (KineticWeapon.has(itemStack) && player.getUsedItemHand() == hand && player.getUseItemRemainingTicks() > 0) {
            HumanoidModel.ArmPose pose = IClientItemExtensions.of(itemStack).getArmPose(player, hand, itemStack);
            cir.setReturnValue(pose != null ? pose : HumanoidModel.ArmPose.ITEM);
        }
    }
}
