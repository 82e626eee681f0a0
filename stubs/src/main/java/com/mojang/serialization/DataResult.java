// DataFixerUpper stand-in.
package com.mojang.serialization;
import java.util.*;
import java.util.function.*;
public record DataResult<R>(R value, String message) {
	public static <R> DataResult<R> success(R result) { return new DataResult<>(result, null); }
	/**
	 * The message is built at once, unlike the lazy supplier the real DataResult keeps.
	 */
	public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message.get()); }
	public Optional<R> result() { return Optional.ofNullable(value); }
	public Optional<R> resultOrPartial(Consumer<String> onError) { if (message != null) onError.accept(message); return result(); }
	public <T> DataResult<T> flatMap(Function<? super R, DataResult<T>> function) { return message != null ? new DataResult<>(null, message) : function.apply(value); }
}
