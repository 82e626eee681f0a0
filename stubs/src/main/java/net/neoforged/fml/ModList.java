// Stand-in for FML's ModList: the loaded mods, plus the ids a run declares in the system property fml.extraMods.
package net.neoforged.fml;
import java.util.*;
public class ModList {
	static List<ModContainer> mods = List.of();
	public static ModList get() { return new ModList(); }
	public boolean isLoaded(String modId) {
		return getModContainerById(modId).isPresent() || List.of(("minecraft,neoforge," + System.getProperty("fml.extraMods", "")).split(",")).contains(modId);
	}
	public Optional<ModContainer> getModContainerById(String modId) { return mods.stream().filter(mod -> mod.getModId().equals(modId)).findFirst(); }
}
