// Minecraft stand-in.
package net.minecraft.network;
import io.netty.buffer.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public class FriendlyByteBuf extends WrappedByteBuf {
	public FriendlyByteBuf(ByteBuf source) { super(source); }
	/**
	 * There is no five-byte limit; Minecraft throws on a longer VarInt.
	 */
	public int readVarInt() { int value = 0, shift = 0; for (byte b = -1; b < 0; shift += 7) value |= ((b = readByte()) & 127) << shift; return value; }
	public void writeVarInt(int value) { for (; (value & -128) != 0; value >>>= 7) writeByte(value & 127 | 128); writeByte(value); }
	public String readUtf() { return readCharSequence(readVarInt(), StandardCharsets.UTF_8).toString(); }
	public void writeUtf(String value) { writeVarInt(ByteBufUtil.utf8Bytes(value)); writeCharSequence(value, StandardCharsets.UTF_8); }
	public UUID readUUID() { return new UUID(readLong(), readLong()); }
	public void writeUUID(UUID uuid) { writeLong(uuid.getMostSignificantBits()); writeLong(uuid.getLeastSignificantBits()); }
	/**
	 * Three ints here; Minecraft packs the position into one long.
	 */
	public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }
	public void writeBlockPos(BlockPos pos) { writeInt(pos.getX()); writeInt(pos.getY()); writeInt(pos.getZ()); }
	public ResourceLocation readResourceLocation() { return ResourceLocation.parse(readUtf()); }
	public void writeResourceLocation(ResourceLocation location) { writeUtf(location.toString()); }
	public <T extends Enum<T>> T readEnum(Class<T> type) { return type.getEnumConstants()[readVarInt()]; }
	public void writeEnum(Enum<?> value) { writeVarInt(value.ordinal()); }
}
