// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;
public class MapCodec<A> {
	private final Function<JsonObject, DataResult<A>> reader;
	private final BiConsumer<A, JsonObject> writer;
	public MapCodec(Function<JsonObject, DataResult<A>> reader, BiConsumer<A, JsonObject> writer) { this.reader = reader; this.writer = writer; }
	public static <A> MapCodec<A> unit(Supplier<A> value) { return new MapCodec<>(input -> DataResult.success(value.get()), (v, output) -> {}); }
	public DataResult<A> read(JsonObject input) { return reader.apply(input); }
	public void write(A value, JsonObject output) { writer.accept(value, output); }
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
	public Codec<A> codec() {
		return Codec.of(json -> json.isJsonObject() ? read(json.getAsJsonObject()) : DataResult.error(() -> "Not a map: " + json), value -> {
			JsonObject output = new JsonObject();
			write(value, output);
			return output;
		});
	}
}
