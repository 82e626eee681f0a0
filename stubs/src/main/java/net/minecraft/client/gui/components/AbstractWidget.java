// Minecraft stand-in.
package net.minecraft.client.gui.components;
import net.minecraft.network.chat.*;
public abstract class AbstractWidget {
	private Component message;
	protected AbstractWidget(Component message) { this.message = message; }
	public Component getMessage() { return message; }
}
