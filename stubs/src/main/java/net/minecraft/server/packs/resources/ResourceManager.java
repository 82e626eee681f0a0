// Stand-in for Minecraft: the class path's packs, then the pack folder a run names, overriding them.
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
		try {
			for (URL url : Collections.list(ClassLoader.getSystemResources(type))) if (url.getProtocol().equals("file")) roots.add(Path.of(url.toURI()));
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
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
					Path relative = root.relativize(file);
					var id = ResourceLocation.fromNamespaceAndPath(relative.getName(0).toString(), relative.subpath(1, relative.getNameCount()).toString().replace('\\', '/'));
					if (id.getPath().startsWith(path + "/") && filter.test(id)) found.put(id, new Resource(file));
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return found;
	}
}
