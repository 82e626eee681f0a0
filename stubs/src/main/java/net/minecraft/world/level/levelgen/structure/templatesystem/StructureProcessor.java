// Minecraft stand-in.
package net.minecraft.world.level.levelgen.structure.templatesystem;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
public abstract class StructureProcessor {
	public StructureTemplate.StructureBlockInfo process(LevelReader level, BlockPos offset, BlockPos pos, StructureTemplate.StructureBlockInfo blockInfo,
			StructureTemplate.StructureBlockInfo relativeBlockInfo, StructurePlaceSettings settings, StructureTemplate template) { return relativeBlockInfo; }
	protected abstract StructureProcessorType<?> getType();
}
