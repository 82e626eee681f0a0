// Stand-in for Minecraft.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;

public class BlockPosArgument implements ArgumentType<BlockPos> {
	public static BlockPosArgument blockPos() { return new BlockPosArgument(); }
	public static BlockPos getBlockPos(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, BlockPos.class);
	}
	public BlockPos parse(StringReader reader) throws CommandSyntaxException {
		int x = reader.readInt();
		int[] yz = new int[2];
		for (int i = 0; i < 2; i++) {
			if (!reader.canRead() || reader.peek() != ' ') throw new CommandSyntaxException("Incomplete (expected 3 coordinates)");
			reader.skip();
			yz[i] = reader.readInt();
		}
		return new BlockPos(x, yz[0], yz[1]);
	}
}
