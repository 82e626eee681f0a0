// Brigadier stand-in.
package com.mojang.brigadier.context;
import java.util.*;
public record CommandContext<S>(S getSource, Map<String, Object> arguments) {
	public <V> V getArgument(String name, Class<V> type) {
		// A missing name throws NullPointerException, not IllegalArgumentException.
		return type.cast(Objects.requireNonNull(arguments.get(name), name));
	}
}
