// Stand-in for Minecraft.
package net.minecraft.network;

import io.netty.buffer.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class FriendlyByteBuf {
	private final ByteBuf source;
	public FriendlyByteBuf(ByteBuf source) { this.source = source; }
	public int readVarInt() {
		int value = 0;
		int shift = 0;
		byte b;
		do {
			b = source.readByte();
			value |= (b & 127) << shift;
			shift += 7;
		} while ((b & 128) != 0);
		return value;
	}
	public void writeVarInt(int value) {
		while ((value & -128) != 0) {
			source.writeByte(value & 127 | 128);
			value >>>= 7;
		}
		source.writeByte(value);
	}
	public String readUtf() { byte[] bytes = new byte[readVarInt()]; source.readBytes(bytes); return new String(bytes, StandardCharsets.UTF_8); }
	public void writeUtf(String value) { byte[] bytes = value.getBytes(StandardCharsets.UTF_8); writeVarInt(bytes.length); source.writeBytes(bytes); }
	public byte readByte() { return source.readByte(); }
	public void writeByte(int value) { source.writeByte(value); }
	public int readInt() { return source.readInt(); }
	public void writeInt(int value) { source.writeInt(value); }
	public float readFloat() { return source.readFloat(); }
	public void writeFloat(float value) { source.writeFloat(value); }
	public boolean readBoolean() { return source.readBoolean(); }
	public void writeBoolean(boolean value) { source.writeBoolean(value); }
	public UUID readUUID() { return new UUID(source.readLong(), source.readLong()); }
	public void writeUUID(UUID uuid) { source.writeLong(uuid.getMostSignificantBits()); source.writeLong(uuid.getLeastSignificantBits()); }
	public BlockPos readBlockPos() { return new BlockPos(source.readInt(), source.readInt(), source.readInt()); }
	public void writeBlockPos(BlockPos pos) { source.writeInt(pos.getX()); source.writeInt(pos.getY()); source.writeInt(pos.getZ()); }
	public ResourceLocation readResourceLocation() { return ResourceLocation.parse(readUtf()); }
	public void writeResourceLocation(ResourceLocation location) { writeUtf(location.toString()); }
	public <T extends Enum<T>> T readEnum(Class<T> type) { return type.getEnumConstants()[readVarInt()]; }
	public void writeEnum(Enum<?> value) { writeVarInt(value.ordinal()); }
}
