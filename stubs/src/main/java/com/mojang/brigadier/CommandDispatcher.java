// Stand-in for Brigadier: walks the registered trees word by word, literals before arguments.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;
public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);
	public void register(ArgumentBuilder<S> command) { root.then(command); }
	public int execute(String input, S source) throws CommandSyntaxException {
		var reader = new StringReader(input);
		var arguments = new HashMap<String, Object>();
		var node = root;
		words:
		while (reader.canRead()) {
			if (node != root && reader.peek() == ' ') reader.skip();
			int start = reader.getCursor();
			var word = reader.readUnquotedString();
			var error = new CommandSyntaxException("Unknown or incomplete command at position " + start + ": " + word);
			// A chosen child is never undone, so a later failure never tries its siblings, whereas
			// real Brigadier weighs all branches.
			for (var child : node.arguments) if (child.type == null && child.name.equals(word) && child.requirement.test(source)) { node = child; continue words; }
			for (var child : node.arguments) {
				if (child.type == null || !child.requirement.test(source)) continue;
				reader.setCursor(start);
				try {
					var value = child.type.parse(reader);
					if (!reader.canRead() || reader.peek() == ' ') { arguments.put(child.name, value); node = child; continue words; }
				} catch (CommandSyntaxException e) {
					error = e;
				}
			}
			throw error;
		}
		if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
