// Minecraft stand-in.
package net.minecraft.network.chat;
import net.minecraft.*;
public class MutableComponent implements Component {
	private ComponentContents contents;
	private Style style = Style.EMPTY;
	MutableComponent(ComponentContents contents) { this.contents = contents; }
	public ComponentContents getContents() { return contents; }
	public Style getStyle() { return style; }
	/**
	 * Replaces the whole style; Minecraft merges the new style over the old one.
	 */
	public MutableComponent withStyle(Style style) { this.style = style; return this; }
	public MutableComponent withStyle(ChatFormatting formatting) { return withStyle(style.withColor(formatting.getColor())); }
}
