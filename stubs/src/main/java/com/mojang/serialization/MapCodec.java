// DataFixerUpper stand-in.
package com.mojang.serialization;
import com.google.gson.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;
public record MapCodec<A>(Function<JsonObject, DataResult<A>> reader) {
	public static <A> MapCodec<A> unit(Supplier<A> value) { return new MapCodec<>(input -> DataResult.success(value.get())); }
	/**
	 * The getter is ignored, since nothing is encoded here.
	 */
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this); }
	public Codec<A> codec() { return json -> json.isJsonObject() ? reader.apply(json.getAsJsonObject()) : DataResult.error(() -> "Not a map: " + json); }
}
