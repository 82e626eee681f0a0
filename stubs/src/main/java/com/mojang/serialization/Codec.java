// DataFixerUpper stand-in.
package com.mojang.serialization;
import com.google.gson.*;
import java.util.function.*;
public interface Codec<A> {
	Codec<String> STRING = primitive(JsonPrimitive::isString, JsonPrimitive::getAsString, JsonPrimitive::new);
	Codec<Integer> INT = primitive(JsonPrimitive::isNumber, JsonPrimitive::getAsInt, JsonPrimitive::new);
	Codec<Float> FLOAT = primitive(JsonPrimitive::isNumber, JsonPrimitive::getAsFloat, JsonPrimitive::new);
	Codec<Boolean> BOOL = primitive(JsonPrimitive::isBoolean, JsonPrimitive::getAsBoolean, JsonPrimitive::new);
	DataResult<A> read(JsonElement json);
	JsonElement write(A value);
	default DataResult<A> parse(JsonOps ops, JsonElement input) { return read(input); }
	default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) { return comapFlatMap(a -> DataResult.success(to.apply(a)), from); }
	default <B> Codec<B> comapFlatMap(Function<? super A, DataResult<B>> to, Function<? super B, ? extends A> from) {
		return of(json -> read(json).flatMap(to), value -> write(from.apply(value)));
	}
	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>(input -> input.has(name) ? read(input.get(name)) : DataResult.error(() -> "No key " + name + " in " + input),
				(value, output) -> output.add(name, write(value)));
	}
	static <A> Codec<A> of(Function<JsonElement, DataResult<A>> reader, Function<A, JsonElement> writer) {
		return new Codec<>() {
			public DataResult<A> read(JsonElement json) { return reader.apply(json); }
			public JsonElement write(A value) { return writer.apply(value); }
		};
	}
	private static <A> Codec<A> primitive(Predicate<JsonPrimitive> is, Function<JsonPrimitive, A> get, Function<A, JsonElement> write) {
		return of(json -> json.isJsonPrimitive() && is.test(json.getAsJsonPrimitive()) ? DataResult.success(get.apply(json.getAsJsonPrimitive()))
				: DataResult.error(() -> "Not a valid value: " + json), write);
	}
}
