/*
 * Hides transmogged armor on armor stands on the client. While transmog rendering is active,
 * getItemBySlot returns an empty stack for any armor slot whose stack carries transmog data, so
 * that piece is not drawn. irons_lib$getArmorBySlotRaw reads the backing armor list directly, so
 * the real stack stays reachable.
 */
package io.redspace.ironslib.internal.mixin;

import io.redspace.ironslib.transmog.TransmogItemData;
import io.redspace.ironslib.transmog.client.ISupportTransmog;
import io.redspace.ironslib.transmog.client.TransmogClientHandler;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ArmorStand.class)
public class ClientArmorStandMixin implements ISupportTransmog {
    @Shadow @Final
    private NonNullList<ItemStack> armorItems;

    @Inject(method = "getItemBySlot", at = @At(value="RETURN"), cancellable = true)
    void irons_lib$replaceTransmogStack(EquipmentSlot slot, CallbackInfoReturnable<ItemStack> cir){
        // Hand slots pass through unchanged.
        if (!slot.isArmor()){
            return;
        }
        ItemStack stack = cir.getReturnValue();
        // The empty stack is returned only during transmog rendering. At other times the real
        // stack comes back.
        if (TransmogClientHandler.isTransmogRenderActive() && TransmogItemData.has(stack)){
            cir.setReturnValue(ItemStack.EMPTY);
        }
    }

    @Override
    public ItemStack irons_lib$getArmorBySlotRaw(EquipmentSlot equipmentSlot) {
        if (!equipmentSlot.isArmor()){
            return ItemStack.EMPTY;
        }
        // This reads the field directly, so the getItemBySlot injection above never applies here.
        return armorItems.get(equipmentSlot.getIndex());
    }
}
