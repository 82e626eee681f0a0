// Stand-in for Minecraft.
package net.minecraft.util;
import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.function.*;
public interface StringRepresentable {
	String getSerializedName();
	static <E extends Enum<E> & StringRepresentable> EnumCodec<E> fromEnum(Supplier<E[]> values) { return new EnumCodec<>(values.get()); }
	record EnumCodec<E extends Enum<E> & StringRepresentable>(E[] values) implements Codec<E> {
		public E byName(String name) { for (E value : values) if (value.getSerializedName().equals(name)) return value; return null; }
		public E byName(String name, E fallback) { E value = byName(name); return value != null ? value : fallback; }
		public DataResult<E> read(JsonElement json) {
			E value = json.isJsonPrimitive() ? byName(json.getAsString()) : null;
			return value != null ? DataResult.success(value) : DataResult.error(() -> "Unknown element name: " + json);
		}
		public JsonElement write(E value) { return Codec.STRING.write(value.getSerializedName()); }
	}
}
