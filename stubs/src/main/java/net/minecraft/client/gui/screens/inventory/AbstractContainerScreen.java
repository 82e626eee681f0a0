// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected T menu;
	protected int imageWidth = 176, imageHeight = 166, leftPos, topPos;
	/**
	 * Drops the inventory and title, which Minecraft keeps for the screen's labels.
	 */
	public AbstractContainerScreen(T menu, Inventory inventory, Component title) { super(title); this.menu = menu; }
	protected void init() { leftPos = (width - imageWidth) / 2; topPos = (height - imageHeight) / 2; }
	protected abstract void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);
	public void tick() { containerTick(); }
	protected void containerTick() {}
	public void onClose() { minecraft.player.closeContainer(); super.onClose(); }
}
