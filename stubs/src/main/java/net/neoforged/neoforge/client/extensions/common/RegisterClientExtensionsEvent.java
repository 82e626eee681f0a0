// NeoForge stand-in.
package net.neoforged.neoforge.client.extensions.common;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
public class RegisterClientExtensionsEvent extends Event implements IModBusEvent {
	static final Map<Item, IClientItemExtensions> ITEMS = new HashMap<>();
	/**
	 * A second registration silently overwrites here, whereas NeoForge throws on duplicates.
	 */
	@SafeVarargs
	public final void registerItem(IClientItemExtensions extensions, Holder<Item>... items) { for (Holder<Item> item : items) ITEMS.put(item.value(), extensions); }
}
