// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;

public interface ContainerLevelAccess {
	ContainerLevelAccess NULL = new ContainerLevelAccess() {
		public <T> Optional<T> evaluate(BiFunction<Level, BlockPos, T> function) { return Optional.empty(); }
	};
	static ContainerLevelAccess create(Level level, BlockPos pos) {
		return new ContainerLevelAccess() {
			public <T> Optional<T> evaluate(BiFunction<Level, BlockPos, T> function) { return Optional.of(function.apply(level, pos)); }
		};
	}
	<T> Optional<T> evaluate(BiFunction<Level, BlockPos, T> function);
	default <T> T evaluate(BiFunction<Level, BlockPos, T> function, T defaultValue) { return evaluate(function).orElse(defaultValue); }
	default void execute(BiConsumer<Level, BlockPos> action) {
		evaluate((level, pos) -> { action.accept(level, pos); return Optional.empty(); });
	}
}
