// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;
import java.util.*;
import java.util.stream.*;
public class IntegerProperty {
	private final List<Integer> values;
	private IntegerProperty(int min, int max) { values = IntStream.rangeClosed(min, max).boxed().toList(); }
	public static IntegerProperty create(String name, int min, int max) { return new IntegerProperty(min, max); }
	public List<Integer> getPossibleValues() { return values; }
}
