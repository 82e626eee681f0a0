// DataFixerUpper stand-in.
package com.mojang.serialization;
import com.google.gson.*;
import java.util.function.*;
public interface Codec<A> {
	Codec<String> STRING = primitive(JsonPrimitive::isString, JsonPrimitive::getAsString);
	Codec<Integer> INT = primitive(JsonPrimitive::isNumber, JsonPrimitive::getAsInt);
	Codec<Float> FLOAT = primitive(JsonPrimitive::isNumber, JsonPrimitive::getAsFloat);
	Codec<Boolean> BOOL = primitive(JsonPrimitive::isBoolean, JsonPrimitive::getAsBoolean);
	DataResult<A> read(JsonElement json);
	/**
	 * The ops argument is ignored, and only JSON is read.
	 */
	default DataResult<A> parse(JsonOps ops, JsonElement input) { return read(input); }
	default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) { return comapFlatMap(a -> DataResult.success(to.apply(a)), from); }
	/**
	 * The from function is dropped, since this stub only decodes.
	 */
	default <B> Codec<B> comapFlatMap(Function<? super A, DataResult<B>> to, Function<? super B, ? extends A> from) { return json -> read(json).flatMap(to); }
	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>(input -> input.has(name) ? read(input.get(name)) : DataResult.error(() -> "No key " + name + " in " + input));
	}
	private static <A> Codec<A> primitive(Predicate<JsonPrimitive> is, Function<JsonPrimitive, A> get) {
		return json -> json.isJsonPrimitive() && is.test(json.getAsJsonPrimitive()) ? DataResult.success(get.apply(json.getAsJsonPrimitive()))
				: DataResult.error(() -> "Not a valid value: " + json);
	}
}
