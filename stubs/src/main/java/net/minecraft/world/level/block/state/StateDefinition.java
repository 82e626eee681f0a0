// Minecraft stand-in.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.world.level.block.state.properties.*;
public class StateDefinition<O, S> {
	public static class Builder<O, S> {
		public final Map<IntegerProperty, Integer> values = new LinkedHashMap<>();
		/**
		 * A repeated property is overwritten here, whereas Minecraft's builder throws.
		 */
		public Builder<O, S> add(IntegerProperty... properties) { for (var property : properties) values.put(property, property.getPossibleValues().get(0)); return this; }
	}
}
