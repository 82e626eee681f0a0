// Stand-in for Minecraft.
package net.minecraft.network.chat;
public record ClickEvent(Action action, String value) {
	public Action getAction() { return action; }
	public String getValue() { return value; }
	public enum Action { OPEN_FILE }
}
