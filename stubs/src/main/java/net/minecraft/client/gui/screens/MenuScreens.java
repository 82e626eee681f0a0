// Minecraft stand-in.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();
	public static void register(MenuType<?> type, ScreenConstructor<?, ?> factory) { SCREENS.put(type, factory); }
	@SuppressWarnings("unchecked")
	public static void create(MenuType<?> type, Minecraft minecraft, int containerId, Component title) {
		var inventory = minecraft.player.getInventory();
		var menu = minecraft.player.containerMenu = type.create(containerId, inventory);
		// Throws on a type with no registered screen, unlike Minecraft, which logs a warning and
		// opens nothing.
		minecraft.setScreen(((ScreenConstructor<AbstractContainerMenu, ?>) SCREENS.get(type)).create(menu, inventory, title));
	}
	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> { U create(T menu, Inventory inventory, Component title); }
}
