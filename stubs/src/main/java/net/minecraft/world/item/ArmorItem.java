// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.world.entity.*;
public class ArmorItem extends Item {
	private final EquipmentSlot slot;
	public ArmorItem(EquipmentSlot slot, Properties properties) { super(properties); this.slot = slot; }
	public EquipmentSlot getEquipmentSlot() { return slot; }
}
