// Stand-in for Minecraft.
package net.minecraft.network.chat;
public record Style(Integer getColor, boolean underlined, ClickEvent getClickEvent) {
	public static final Style EMPTY = new Style(null, false, null);
	public Style withColor(int rgb) { return new Style(rgb, underlined, getClickEvent); }
	public Style withUnderlined(boolean underlined) { return new Style(getColor, underlined, getClickEvent); }
	public Style withClickEvent(ClickEvent clickEvent) { return new Style(getColor, underlined, clickEvent); }
}
