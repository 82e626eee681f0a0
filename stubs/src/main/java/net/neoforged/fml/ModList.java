// Stand-in for FML's ModList: the loaded mods, plus the ids a run declares in the system property fml.extraMods.
package net.neoforged.fml;

import java.util.*;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	static List<ModContainer> mods = List.of();
	public static ModList get() { return INSTANCE; }
	public boolean isLoaded(String modId) {
		return modId.equals("minecraft") || modId.equals("neoforge") || getModContainerById(modId).isPresent()
				|| Set.of(System.getProperty("fml.extraMods", "").split(",")).contains(modId);
	}
	public Optional<ModContainer> getModContainerById(String modId) { return mods.stream().filter(mod -> mod.getModId().equals(modId)).findFirst(); }
}
