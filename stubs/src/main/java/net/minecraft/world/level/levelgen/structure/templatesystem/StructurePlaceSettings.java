// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.templatesystem;
public class StructurePlaceSettings {}
