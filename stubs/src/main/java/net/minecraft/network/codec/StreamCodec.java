// Stand-in for Minecraft.
package net.minecraft.network.codec;

import java.util.function.*;

public interface StreamCodec<B, V> {
	V decode(B buffer);
	void encode(B buffer, V value);
	static <B, V> StreamCodec<B, V> of(StreamEncoder<B, V> encoder, StreamDecoder<B, V> decoder) {
		return new StreamCodec<>() {
			public V decode(B buffer) { return decoder.decode(buffer); }
			public void encode(B buffer, V value) { encoder.encode(buffer, value); }
		};
	}
	default <O> StreamCodec<B, O> apply(CodecOperation<B, V, O> operation) { return operation.apply(this); }
	default <O> StreamCodec<B, O> map(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) {
		return of((buffer, value) -> encode(buffer, from.apply(value)), buffer -> to.apply(decode(buffer)));
	}
	static <B, C, T1, T2> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> getter1, StreamCodec<? super B, T2> codec2, Function<C, T2> getter2,
			BiFunction<T1, T2, C> factory) {
		return of((buffer, value) -> { codec1.encode(buffer, getter1.apply(value)); codec2.encode(buffer, getter2.apply(value)); }, buffer -> factory.apply(codec1.decode(buffer), codec2.decode(buffer)));
	}
	static <B, C, T1, T2, T3, T4> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> getter1, StreamCodec<? super B, T2> codec2, Function<C, T2> getter2,
			StreamCodec<? super B, T3> codec3, Function<C, T3> getter3, StreamCodec<? super B, T4> codec4, Function<C, T4> getter4, Function4<T1, T2, T3, T4, C> factory) {
		return of((buffer, value) -> {
			codec1.encode(buffer, getter1.apply(value));
			codec2.encode(buffer, getter2.apply(value));
			codec3.encode(buffer, getter3.apply(value));
			codec4.encode(buffer, getter4.apply(value));
		}, buffer -> factory.apply(codec1.decode(buffer), codec2.decode(buffer), codec3.decode(buffer), codec4.decode(buffer)));
	}
	interface StreamDecoder<B, V> { V decode(B buffer); }
	interface StreamEncoder<B, V> { void encode(B buffer, V value); }
	interface StreamMemberEncoder<B, V> { void encode(V value, B buffer); }
	interface CodecOperation<B, S, T> { StreamCodec<B, T> apply(StreamCodec<B, S> codec); }
	interface Function4<T1, T2, T3, T4, R> { R apply(T1 t1, T2 t2, T3 t3, T4 t4); }
}
