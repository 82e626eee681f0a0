// Minecraft stand-in.
package net.minecraft.commands.arguments.coordinates;
import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
public class BlockPosArgument implements ArgumentType<BlockPos> {
	public static BlockPosArgument blockPos() { return new BlockPosArgument(); }
	public static BlockPos getBlockPos(CommandContext<CommandSourceStack> context, String name) { return context.getArgument(name, BlockPos.class); }
	/**
	 * Plain integers only; Minecraft also takes ~ and ^ relative coordinates.
	 */
	public BlockPos parse(StringReader reader) throws CommandSyntaxException { return new BlockPos(reader.readInt(), next(reader), next(reader)); }
	private static int next(StringReader reader) throws CommandSyntaxException {
		if (!reader.canRead() || reader.peek() != ' ') throw new CommandSyntaxException("Incomplete (expected 3 coordinates)");
		reader.skip();
		return reader.readInt();
	}
}
