// Minecraft stand-in.
package net.minecraft.client.gui.components;
import net.minecraft.network.chat.*;
public class Button extends AbstractWidget {
	private OnPress onPress;
	protected Button(Component message, OnPress onPress) { super(message); this.onPress = onPress; }
	public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress); }
	public void onPress() { onPress.onPress(this); }
	public interface OnPress { void onPress(Button button); }
	public record Builder(Component message, OnPress onPress) {
		/**
		 * Ignores the bounds; Minecraft sets position and size from them.
		 */
		public Builder bounds(int x, int y, int width, int height) { return this; }
		public Button build() { return new Button(message, onPress); }
	}
}
