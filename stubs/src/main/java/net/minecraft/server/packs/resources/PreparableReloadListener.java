// Stand-in for Minecraft's PreparableReloadListener: the host reloads its listeners one after another.
package net.minecraft.server.packs.resources;

public interface PreparableReloadListener { void reload(ResourceManager manager); }
