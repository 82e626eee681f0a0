/*
 * Applies transmog to players on the client. It turns off outer skin layers when
 * TransmogClientHandler says the armor in the matching slot should disable them. It also makes
 * getItemBySlot return an empty stack for armor that TransmogClientHandler hides.
 * irons_lib$getArmorBySlotRaw reads the inventory armor directly, so that hiding does not apply to
 * it.
 */
package io.redspace.ironslib.internal.mixin;

import io.redspace.ironslib.transmog.client.ISupportTransmog;
import io.redspace.ironslib.transmog.client.TransmogClientHandler;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.PlayerModelPart;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public class ClientPlayerMixin implements ISupportTransmog {
    @Shadow
    @Final
    Inventory inventory;


    @Inject(method = "isModelPartShown", at = @At(value = "RETURN"), cancellable = true)
    void irons_lib$hideJacketLayers(PlayerModelPart part, CallbackInfoReturnable<Boolean> cir) {
        // Only a part that would be shown can be switched off. A part that is already hidden stays
        // hidden.
        if (cir.getReturnValue()) {
            Player self = (Player) (Object) this;
            boolean disable = switch (part) {
                case HAT -> TransmogClientHandler.shouldDisableOuterLayer(self, EquipmentSlot.HEAD);
                case JACKET, LEFT_SLEEVE, RIGHT_SLEEVE -> TransmogClientHandler.shouldDisableOuterLayer(self, EquipmentSlot.CHEST);
                // Both pants layers drop when either the legs slot or the feet slot asks for it,
                // so boots alone can hide them.
                case LEFT_PANTS_LEG, RIGHT_PANTS_LEG -> TransmogClientHandler.shouldDisableOuterLayer(self, EquipmentSlot.LEGS) || TransmogClientHandler.shouldDisableOuterLayer(self, EquipmentSlot.FEET);
                // The cape is never hidden by transmog here.
                case CAPE -> false;
            };
            if (disable) {
                cir.setReturnValue(false);
            }
        }
    }

    @Inject(method = "getItemBySlot", at = @At(value = "RETURN"), cancellable = true)
    void irons_lib$replaceTransmogStack(EquipmentSlot slot, CallbackInfoReturnable<ItemStack> cir) {
        if (!slot.isArmor()) {
            return;
        }
        // The decision is made by TransmogClientHandler with this player as context, not by a
        // local transmog data check as on armor stands.
        if (TransmogClientHandler.hideForTransmog((Player) (Object) this, cir.getReturnValue())) {
            cir.setReturnValue(ItemStack.EMPTY);
        }
    }

    @Override
    public ItemStack irons_lib$getArmorBySlotRaw(EquipmentSlot equipmentSlot) {
        if (!equipmentSlot.isArmor()) {
            return ItemStack.EMPTY;
        }
        // This reads the inventory directly and avoids the getItemBySlot injection.
        return inventory.getArmor(equipmentSlot.getIndex());
    }
}
