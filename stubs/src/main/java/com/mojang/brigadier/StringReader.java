// Brigadier stand-in.
package com.mojang.brigadier;
import com.mojang.brigadier.exceptions.*;
public class StringReader {
	private final String string;
	private int cursor;
	public StringReader(String string) { this.string = string; }
	public int getCursor() { return cursor; }
	public void setCursor(int cursor) { this.cursor = cursor; }
	public boolean canRead() { return cursor < string.length(); }
	public char peek() { return string.charAt(cursor); }
	public void skip() { cursor++; }
	/**
	 * Stops only at a space, whereas real Brigadier also stops at characters outside letters,
	 * digits and _-.+.
	 */
	public String readUnquotedString() { int start = cursor; while (canRead() && peek() != ' ') skip(); return string.substring(start, cursor); }
	public int readInt() throws CommandSyntaxException {
		var number = readUnquotedString();
		try { return Integer.parseInt(number); } catch (NumberFormatException e) { throw new CommandSyntaxException("Invalid integer '" + number + "'"); }
	}
}
