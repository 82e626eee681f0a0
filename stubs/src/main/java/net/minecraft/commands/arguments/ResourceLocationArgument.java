// Minecraft stand-in.
package net.minecraft.commands.arguments;
import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.commands.*;
import net.minecraft.resources.*;
public class ResourceLocationArgument implements ArgumentType<ResourceLocation> {
	public static ResourceLocationArgument id() { return new ResourceLocationArgument(); }
	public static ResourceLocation getId(CommandContext<CommandSourceStack> context, String name) { return context.getArgument(name, ResourceLocation.class); }
	public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
		var location = reader.readUnquotedString();
		return ResourceLocation.read(location).result().orElseThrow(() -> new CommandSyntaxException("Invalid ID: " + location));
	}
}
