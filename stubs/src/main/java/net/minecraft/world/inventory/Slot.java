// Minecraft stand-in.
package net.minecraft.world.inventory;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
public class Slot {
	public final Container container;
	private final int slot;
	/**
	 * The x and y are discarded, unlike Minecraft.
	 */
	public Slot(Container container, int slot, int x, int y) { this.container = container; this.slot = slot; }
	public ItemStack getItem() { return container.getItem(slot); }
	public boolean mayPlace(ItemStack stack) { return true; }
	public void set(ItemStack stack) { container.setItem(slot, stack); }
}
