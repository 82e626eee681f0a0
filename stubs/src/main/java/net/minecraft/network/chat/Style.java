// Minecraft stand-in.
package net.minecraft.network.chat;
public record Style(Integer getColor, ClickEvent getClickEvent) {
	public static final Style EMPTY = new Style(null, null);
	public Style withColor(int rgb) { return new Style(rgb, getClickEvent); }
	/**
	 * Ignores the flag; Minecraft returns an underlined copy.
	 */
	public Style withUnderlined(boolean underlined) { return this; }
	public Style withClickEvent(ClickEvent clickEvent) { return new Style(getColor, clickEvent); }
}
