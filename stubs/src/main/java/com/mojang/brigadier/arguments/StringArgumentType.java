// Brigadier stand-in.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
public class StringArgumentType implements ArgumentType<String> {
	public static StringArgumentType string() { return new StringArgumentType(); }
	public static String getString(CommandContext<?> context, String name) { return context.getArgument(name, String.class); }
	/**
	 * Reads one unquoted word; the real string() also accepts quoted text.
	 */
	public String parse(StringReader reader) throws CommandSyntaxException { return reader.readUnquotedString(); }
}
