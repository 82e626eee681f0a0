// Minecraft stand-in.
package net.minecraft.network.codec;
import com.mojang.serialization.codecs.RecordCodecBuilder.*;
import java.util.function.*;
public interface StreamCodec<B, V> {
	V decode(B buffer);
	void encode(B buffer, V value);
	static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) {
		return new StreamCodec<>() {
			public V decode(B buffer) { return decoder.apply(buffer); }
			public void encode(B buffer, V value) { encoder.accept(buffer, value); }
		};
	}
	default <O> StreamCodec<B, O> apply(Function<StreamCodec<B, V>, StreamCodec<B, O>> operation) { return operation.apply(this); }
	default <O> StreamCodec<B, O> map(Function<V, O> to, Function<O, V> from) { return of((buf, value) -> encode(buf, from.apply(value)), buf -> to.apply(decode(buf))); }
	static <B, C, T1, T2> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> getter1, StreamCodec<? super B, T2> codec2, Function<C, T2> getter2,
			BiFunction<T1, T2, C> factory) {
		return of((buf, value) -> { codec1.encode(buf, getter1.apply(value)); codec2.encode(buf, getter2.apply(value)); }, buf -> factory.apply(codec1.decode(buf), codec2.decode(buf)));
	}
	static <B, C, T1, T2, T3, T4> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> getter1, StreamCodec<? super B, T2> codec2, Function<C, T2> getter2,
			StreamCodec<? super B, T3> codec3, Function<C, T3> getter3, StreamCodec<? super B, T4> codec4, Function<C, T4> getter4, Function4<T1, T2, T3, T4, C> factory) {
		return of((buf, value) -> {
			codec1.encode(buf, getter1.apply(value));
			codec2.encode(buf, getter2.apply(value));
			codec3.encode(buf, getter3.apply(value));
			codec4.encode(buf, getter4.apply(value));
		}, buf -> factory.apply(codec1.decode(buf), codec2.decode(buf), codec3.decode(buf), codec4.decode(buf)));
	}
}
