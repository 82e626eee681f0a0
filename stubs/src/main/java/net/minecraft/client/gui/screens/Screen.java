// Minecraft stand-in.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;
public abstract class Screen {
	private List<AbstractWidget> children = new ArrayList<>();
	protected Minecraft minecraft;
	protected Font font = new Font();
	public int width, height;
	/**
	 * Drops the title, which Minecraft keeps for getTitle.
	 */
	protected Screen(Component title) {}
	public void init(Minecraft minecraft, int width, int height) { this.minecraft = minecraft; this.width = width; this.height = height; rebuildWidgets(); }
	protected void init() {}
	protected void rebuildWidgets() { children.clear(); init(); }
	protected <T extends AbstractWidget> T addRenderableWidget(T widget) { children.add(widget); return widget; }
	public List<AbstractWidget> children() { return children; }
	public void tick() {}
	public void onClose() { minecraft.setScreen(null); }
}
