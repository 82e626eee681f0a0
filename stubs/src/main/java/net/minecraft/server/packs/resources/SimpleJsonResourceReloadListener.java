// Minecraft stand-in.
package net.minecraft.server.packs.resources;
import com.google.gson.*;
import com.mojang.logging.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.util.profiling.*;
import org.slf4j.*;
public abstract class SimpleJsonResourceReloadListener {
	private static final Logger LOGGER = LogUtils.getLogger();
	private Gson gson;
	private String directory;
	public SimpleJsonResourceReloadListener(Gson gson, String directory) { this.gson = gson; this.directory = directory; }
	public void reload(ResourceManager manager) {
		var jsons = new HashMap<ResourceLocation, JsonElement>();
		manager.listResources(directory, l -> l.getPath().endsWith(".json")).forEach((location, resource) -> {
			var path = location.getPath();
			var id = location.withPath(path.substring(directory.length() + 1, path.length() - 5));
			try (var reader = new InputStreamReader(resource.open(), StandardCharsets.UTF_8)) {
				jsons.put(id, gson.fromJson(reader, JsonElement.class));
			} catch (IOException | JsonParseException e) { LOGGER.error("Couldn't parse {}", location, e); }
		});
		// Loads and applies in one synchronous call; Minecraft prepares the data in a separate
		// step before applying it.
		apply(jsons, manager, ProfilerFiller.INACTIVE);
	}
	protected abstract void apply(Map<ResourceLocation, JsonElement> jsons, ResourceManager manager, ProfilerFiller profiler);
}
