// Minecraft stand-in.
package net.minecraft.world.entity.decoration;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class ArmorStand extends LivingEntity {
	private final NonNullList<ItemStack> handItems = NonNullList.withSize(2, ItemStack.EMPTY), armorItems = NonNullList.withSize(4, ItemStack.EMPTY);
	public ArmorStand(EntityType<? extends ArmorStand> type, Level level) { super(type, level); }
	public ItemStack getItemBySlot(EquipmentSlot slot) { return (slot.isArmor() ? armorItems : handItems).get(slot.getIndex()); }
	/**
	 * Stores only; Minecraft's also runs equip checks and sound.
	 */
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { (slot.isArmor() ? armorItems : handItems).set(slot.getIndex(), stack); }
}
