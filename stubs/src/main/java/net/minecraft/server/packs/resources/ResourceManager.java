// Stand-in for Minecraft: the class path's packs, overridden by the pack folder a run names.
package net.minecraft.server.packs.resources;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.resources.*;
public class ResourceManager {
	private final List<Path> roots = new ArrayList<>();
	public ResourceManager(String type, File pack) {
		ClassLoader.getSystemClassLoader().resources(type).filter(url -> url.getProtocol().equals("file")).forEach(url -> roots.add(Path.of(URI.create(url.toString()))));
		roots.add(pack.toPath().resolve(type));
	}
	public Optional<Resource> getResource(ResourceLocation location) {
		for (int i = roots.size() - 1; i >= 0; i--) {
			Path file = roots.get(i).resolve(location.getNamespace()).resolve(location.getPath());
			if (Files.isRegularFile(file)) return Optional.of(new Resource(file));
		}
		return Optional.empty();
	}
	public Map<ResourceLocation, Resource> listResources(String path, Predicate<ResourceLocation> filter) {
		var found = new TreeMap<ResourceLocation, Resource>();
		for (Path root : roots) {
			try (Stream<Path> files = Files.isDirectory(root) ? Files.walk(root) : Stream.empty()) {
				for (Path file : files.filter(Files::isRegularFile).toList()) {
					var id = ResourceLocation.parse(root.relativize(file).toString().replaceFirst("/", ":"));
					if (id.getPath().startsWith(path + "/") && filter.test(id)) found.put(id, new Resource(file));
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return found;
	}
}
