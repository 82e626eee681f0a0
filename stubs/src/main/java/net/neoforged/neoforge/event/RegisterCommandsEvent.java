// NeoForge stand-in.
package net.neoforged.neoforge.event;
import com.mojang.brigadier.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.neoforged.bus.api.*;
public class RegisterCommandsEvent extends Event {
	private final CommandDispatcher<CommandSourceStack> dispatcher;
	public RegisterCommandsEvent(CommandDispatcher<CommandSourceStack> dispatcher) { this.dispatcher = dispatcher; }
	public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }
	/**
	 * Null here, whereas NeoForge supplies a command build context.
	 */
	public HolderLookup.Provider getBuildContext() { return null; }
}
