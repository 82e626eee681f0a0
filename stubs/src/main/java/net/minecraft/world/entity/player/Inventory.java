// Minecraft stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
public class Inventory implements Container {
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY), armor = NonNullList.withSize(4, ItemStack.EMPTY), offhand = NonNullList.withSize(1, ItemStack.EMPTY);
	public int selected;
	public ItemStack getArmor(int slot) { return armor.get(slot); }
	public boolean add(ItemStack stack) {
		// Fills the first empty main slot without merging into matching stacks, unlike Minecraft.
		for (int i = 0; i < items.size(); i++) if (items.get(i).isEmpty()) return items.set(i, stack) != null;
		return false;
	}
	public int getContainerSize() { return items.size(); }
	public ItemStack getItem(int slot) { return items.get(slot); }
	public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
}
