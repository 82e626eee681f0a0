// Stand-in for Minecraft.
package net.minecraft.commands;

import net.minecraft.core.*;

public interface CommandBuildContext extends HolderLookup.Provider {}
