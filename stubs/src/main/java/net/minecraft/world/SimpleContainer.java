// Minecraft stand-in.
package net.minecraft.world;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
public record SimpleContainer(NonNullList<ItemStack> items) implements Container {
	public SimpleContainer(int size) { this(NonNullList.withSize(size, ItemStack.EMPTY)); }
	public int getContainerSize() { return items.size(); }
	public ItemStack getItem(int slot) { return items.get(slot); }
	/**
	 * No stack-size cap or change notice, unlike Minecraft.
	 */
	public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
}
