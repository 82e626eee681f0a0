// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.*;
public class CreativeModeTab {
	private final List<ItemStack> displayItems = new ArrayList<>();
	public Collection<ItemStack> getDisplayItems() { return displayItems; }
	/**
	 * Ignores visibility, unlike Minecraft's tab output.
	 */
	public void accept(ItemStack stack, TabVisibility visibility) { displayItems.add(stack); }
	public enum TabVisibility {
		PARENT_AND_SEARCH_TABS
	}
}
