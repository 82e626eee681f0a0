// NeoForge stand-in.
package net.neoforged.neoforge.event;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent {
	private final CreativeModeTab tab;
	public BuildCreativeModeTabContentsEvent(CreativeModeTab tab) { this.tab = tab; }
	public ResourceKey<CreativeModeTab> getTabKey() { return ResourceKey.create(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab)); }
	/**
	 * Skips NeoForge's check that throws when a stack is added twice.
	 */
	public void accept(ItemStack stack, CreativeModeTab.TabVisibility visibility) { tab.accept(stack, visibility); }
}
