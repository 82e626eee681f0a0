// Stand-in for DataFixerUpper.
package com.mojang.serialization.codecs;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.function.*;

@SuppressWarnings("unchecked")
public final class RecordCodecBuilder<O, F> {
	private final MapCodec<F> field;
	private final Function<O, F> getter;
	public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) { this.field = field; this.getter = getter; }
	public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()).codec(); }
	private void writeField(O value, JsonObject output) { field.write(getter.apply(value), output); }
	@SafeVarargs
	private static <O> MapCodec<O> build(Function<Object[], O> constructor, RecordCodecBuilder<O, ?>... fields) {
		return new MapCodec<>(input -> {
			Object[] values = new Object[fields.length];
			for (int i = 0; i < fields.length; i++) {
				DataResult<?> result = fields[i].field.read(input);
				if (result.error().isPresent()) return DataResult.error(() -> result.error().get());
				values[i] = result.getOrThrow();
			}
			return DataResult.success(constructor.apply(values));
		}, (value, output) -> {
			for (RecordCodecBuilder<O, ?> field : fields) field.writeField(value, output);
		});
	}
	public static final class Instance<O> {
		public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(a, b); }
		public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) { return new P3<>(a, b, c); }
		public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
			return new P4<>(a, b, c, d);
		}
	}
	public record P2<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
		public MapCodec<O> apply(Instance<O> instance, BiFunction<A, B, O> f) { return build(v -> f.apply((A) v[0], (B) v[1]), a, b); }
	}
	public record P3<O, A, B, C>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
		public MapCodec<O> apply(Instance<O> instance, Function3<A, B, C, O> f) { return build(v -> f.apply((A) v[0], (B) v[1], (C) v[2]), a, b, c); }
	}
	public record P4<O, A, B, C, D>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
		public MapCodec<O> apply(Instance<O> instance, Function4<A, B, C, D, O> f) { return build(v -> f.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3]), a, b, c, d); }
	}
	public interface Function3<A, B, C, R> { R apply(A a, B b, C c); }
	public interface Function4<A, B, C, D, R> { R apply(A a, B b, C c, D d); }
}
