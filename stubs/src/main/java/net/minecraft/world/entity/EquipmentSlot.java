// Minecraft stand-in.
package net.minecraft.world.entity;
import com.mojang.serialization.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.util.*;
public enum EquipmentSlot implements StringRepresentable {
	MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD;
	public static final Codec<EquipmentSlot> CODEC = StringRepresentable.fromEnum(EquipmentSlot::values);
	public static final StreamCodec<FriendlyByteBuf, EquipmentSlot> STREAM_CODEC = ByteBufCodecs.VAR_INT.map(id -> values()[id], Enum::ordinal);
	public int getIndex() { return isArmor() ? ordinal() - FEET.ordinal() : ordinal(); }
	public boolean isArmor() { return compareTo(FEET) >= 0; }
	public String getSerializedName() { return name().toLowerCase(); }
}
