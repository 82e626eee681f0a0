// Stand-in for Minecraft's ClickEvent.
package net.minecraft.network.chat;

public class ClickEvent {
	private final Action action;
	private final String value;
	public ClickEvent(Action action, String value) { this.action = action; this.value = value; }
	public Action getAction() { return action; }
	public String getValue() { return value; }
	public enum Action {
		OPEN_FILE
	}
}
