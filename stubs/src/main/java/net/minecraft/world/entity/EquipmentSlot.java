// Stand-in for Minecraft.
package net.minecraft.world.entity;

import com.mojang.serialization.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.util.*;

public enum EquipmentSlot implements StringRepresentable {
	MAINHAND(Type.HAND, 0, "mainhand"), OFFHAND(Type.HAND, 1, "offhand"),
	FEET(Type.HUMANOID_ARMOR, 0, "feet"), LEGS(Type.HUMANOID_ARMOR, 1, "legs"), CHEST(Type.HUMANOID_ARMOR, 2, "chest"), HEAD(Type.HUMANOID_ARMOR, 3, "head");
	public static final Codec<EquipmentSlot> CODEC = StringRepresentable.fromEnum(EquipmentSlot::values);
	public static final StreamCodec<FriendlyByteBuf, EquipmentSlot> STREAM_CODEC = ByteBufCodecs.VAR_INT.map(id -> values()[id], Enum::ordinal);
	private final Type type;
	private final int index;
	private final String name;
	EquipmentSlot(Type type, int index, String name) { this.type = type; this.index = index; this.name = name; }
	public Type getType() { return type; }
	public int getIndex() { return index; }
	public boolean isArmor() { return type == Type.HUMANOID_ARMOR; }
	public String getSerializedName() { return name; }
	public enum Type {
		HAND, HUMANOID_ARMOR
	}
}
