// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;
import java.util.*;
import java.util.stream.*;
public record IntegerProperty(String name, List<Integer> getPossibleValues) {
	/**
	 * No range check here, unlike Minecraft, which throws.
	 */
	public static IntegerProperty create(String name, int min, int max) { return new IntegerProperty(name, IntStream.rangeClosed(min, max).boxed().toList()); }
}
