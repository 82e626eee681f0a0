// Minecraft stand-in.
package net.minecraft.util;
import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.function.*;
public interface StringRepresentable {
	String getSerializedName();
	static <E extends Enum<E> & StringRepresentable> EnumCodec<E> fromEnum(Supplier<E[]> values) { return new EnumCodec<>(values.get()); }
	record EnumCodec<E extends Enum<E> & StringRepresentable>(E[] values) implements Codec<E> {
		public E byName(String name) { return byName(name, null); }
		public E byName(String name, E fallback) { for (E value : values) if (value.getSerializedName().equals(name)) return value; return fallback; }
		public DataResult<E> read(JsonElement json) {
			var value = json.isJsonPrimitive() ? byName(json.getAsString()) : null;
			return value != null ? DataResult.success(value) : DataResult.error(() -> "Unknown element name: " + json);
		}
	}
}
