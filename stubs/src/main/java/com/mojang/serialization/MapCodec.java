// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;

public abstract class MapCodec<A> {
	public abstract DataResult<A> read(JsonObject input);
	public abstract void write(A value, JsonObject output);
	public static <A> MapCodec<A> unit(Supplier<A> value) {
		return of(input -> DataResult.success(value.get()), (v, output) -> {});
	}
	public static <A> MapCodec<A> of(Function<JsonObject, DataResult<A>> reader, BiConsumer<A, JsonObject> writer) {
		return new MapCodec<>() {
			public DataResult<A> read(JsonObject input) { return reader.apply(input); }
			public void write(A value, JsonObject output) { writer.accept(value, output); }
		};
	}
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
	public Codec<A> codec() {
		return Codec.of(json -> json.isJsonObject() ? read(json.getAsJsonObject()) : DataResult.error(() -> "Not a map: " + json), value -> {
			JsonObject output = new JsonObject();
			write(value, output);
			return output;
		});
	}
}
