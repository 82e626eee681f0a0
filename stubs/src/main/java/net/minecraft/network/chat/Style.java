// Stand-in for Minecraft's Style.
package net.minecraft.network.chat;

import net.minecraft.*;

public final class Style {
	public static final Style EMPTY = new Style(null, false, null);
	private final TextColor color;
	private final boolean underlined;
	private final ClickEvent clickEvent;
	private Style(TextColor color, boolean underlined, ClickEvent clickEvent) { this.color = color; this.underlined = underlined; this.clickEvent = clickEvent; }
	public TextColor getColor() { return color; }
	public boolean isUnderlined() { return underlined; }
	public ClickEvent getClickEvent() { return clickEvent; }
	public Style withColor(int rgb) { return new Style(new TextColor(rgb), underlined, clickEvent); }
	public Style withUnderlined(boolean underlined) { return new Style(color, underlined, clickEvent); }
	public Style withClickEvent(ClickEvent clickEvent) { return new Style(color, underlined, clickEvent); }
	public Style applyFormat(ChatFormatting formatting) { return withColor(formatting.getColor()); }
}
