// Stand-in for Minecraft's EquipmentSlotGroup.
package net.minecraft.world.entity;

public enum EquipmentSlotGroup {
	ANY
}
