// Stand-in for Minecraft: the class path's packs, overridden by the pack folder a run names.
package net.minecraft.server.packs.resources;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
public class ResourceManager {
	private Deque<Path> roots = new ArrayDeque<>();
	public ResourceManager(String type, File pack) {
		ClassLoader.getSystemClassLoader().resources(type).filter(url -> url.getProtocol().equals("file")).forEach(url -> roots.push(Path.of(URI.create(url.toString()))));
		// Pushed last, so this folder wins over class-path roots; only plain folders are read, not
		// jars or zips as in Minecraft.
		roots.push(pack.toPath().resolve(type));
	}
	public Optional<Resource> getResource(ResourceLocation location) {
		return roots.stream().map(root -> root.resolve(location.getNamespace()).resolve(location.getPath())).filter(Files::isRegularFile).findFirst().map(Resource::new);
	}
	public Map<ResourceLocation, Resource> listResources(String path, Predicate<ResourceLocation> filter) {
		var found = new TreeMap<ResourceLocation, Resource>();
		for (var root : roots) if (Files.isDirectory(root)) try (var files = Files.walk(root)) {
			files.filter(Files::isRegularFile).forEach(file -> {
				var id = ResourceLocation.parse(root.relativize(file).toString().replaceFirst("/", ":"));
				if (id.getPath().startsWith(path + "/") && filter.test(id)) found.putIfAbsent(id, new Resource(file));
			});
		} catch (IOException e) { throw new UncheckedIOException(e); }
		return found;
	}
}
