// DataFixerUpper stand-in.
package com.mojang.serialization.codecs;
import com.mojang.serialization.*;
import java.util.function.*;
@SuppressWarnings("unchecked")
public record RecordCodecBuilder<O, F>(MapCodec<F> field) {
	public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()).codec(); }
	public static final class Instance<O> {
		@SafeVarargs
		public final Fields<O> group(RecordCodecBuilder<O, ?>... fields) { return new Fields<>(fields); }
	}
	public record Fields<O>(RecordCodecBuilder<O, ?>[] fields) {
		public <A, B> MapCodec<O> apply(Instance<O> instance, BiFunction<A, B, O> f) { return build(v -> f.apply((A) v[0], (B) v[1])); }
		public <A, B, C> MapCodec<O> apply(Instance<O> instance, Function3<A, B, C, O> f) { return build(v -> f.apply((A) v[0], (B) v[1], (C) v[2])); }
		public <A, B, C, D> MapCodec<O> apply(Instance<O> instance, Function4<A, B, C, D, O> f) { return build(v -> f.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3])); }
		private MapCodec<O> build(Function<Object[], O> constructor) {
			return new MapCodec<>(input -> {
				var values = new Object[fields.length];
				for (int i = 0; i < fields.length; i++) {
					var result = fields[i].field.reader().apply(input);
					// Stops at the first failing field and returns its message, whereas real
					// DataFixerUpper gathers every field's errors.
					if (result.message() != null) return (DataResult<O>) result;
					values[i] = result.value();
				}
				return DataResult.success(constructor.apply(values));
			});
		}
	}
	public interface Function3<A, B, C, R> { R apply(A a, B b, C c); }
	public interface Function4<A, B, C, D, R> { R apply(A a, B b, C c, D d); }
}
