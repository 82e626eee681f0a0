// Stand-in for Minecraft.
package net.minecraft.world.entity;

import com.mojang.serialization.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.util.*;

public enum EquipmentSlot implements StringRepresentable {
	MAINHAND(Type.HAND, 0), OFFHAND(Type.HAND, 1),
	FEET(Type.HUMANOID_ARMOR, 0), LEGS(Type.HUMANOID_ARMOR, 1), CHEST(Type.HUMANOID_ARMOR, 2), HEAD(Type.HUMANOID_ARMOR, 3);
	public static final Codec<EquipmentSlot> CODEC = StringRepresentable.fromEnum(EquipmentSlot::values);
	public static final StreamCodec<FriendlyByteBuf, EquipmentSlot> STREAM_CODEC = ByteBufCodecs.VAR_INT.map(id -> values()[id], Enum::ordinal);
	private final Type type;
	private final int index;
	EquipmentSlot(Type type, int index) { this.type = type; this.index = index; }
	public Type getType() { return type; }
	public int getIndex() { return index; }
	public boolean isArmor() { return type == Type.HUMANOID_ARMOR; }
	public String getSerializedName() { return name().toLowerCase(); }
	public enum Type {
		HAND, HUMANOID_ARMOR
	}
}
