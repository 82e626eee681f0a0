// Stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.tree.*;
import java.util.*;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, source -> true, null);
	public void register(LiteralArgumentBuilder<S> command) { root.addChild(command.build()); }
	public CommandNode<S> getRoot() { return root; }
	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new HashMap<>();
		CommandNode<S> node = root;
		while (reader.canRead()) {
			if (node != root) {
				if (reader.peek() != ' ') throw new CommandSyntaxException("Expected whitespace at position " + reader.getCursor());
				reader.skip();
			}
			node = next(node, reader, source, arguments);
		}
		if (node == root || node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
	private CommandNode<S> next(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) throws CommandSyntaxException {
		int start = reader.getCursor();
		String word = reader.readUnquotedString();
		for (CommandNode<S> child : node.getChildren()) {
			if (child.getType() == null && child.getName().equals(word) && child.canUse(source)) return child;
		}
		CommandSyntaxException error = new CommandSyntaxException("Unknown or incomplete command at position " + start + ": " + word);
		for (CommandNode<S> child : node.getChildren()) {
			if (child.getType() == null || !child.canUse(source)) continue;
			reader.setCursor(start);
			try {
				Object value = child.getType().parse(reader);
				if (!reader.canRead() || reader.peek() == ' ') {
					arguments.put(child.getName(), value);
					return child;
				}
			} catch (CommandSyntaxException e) {
				error = e;
			}
		}
		throw error;
	}
}
