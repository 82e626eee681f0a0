// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.resources.*;

public class MultiPackResourceManager implements ResourceManager {
	private final List<Path> roots = new ArrayList<>();
	public MultiPackResourceManager(String type, List<Path> packs) {
		try {
			for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources(type))) {
				if (url.getProtocol().equals("file")) roots.add(Path.of(url.toURI()));
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		packs.forEach(pack -> roots.add(pack.resolve(type)));
	}
	public Optional<Resource> getResource(ResourceLocation location) {
		for (int i = roots.size() - 1; i >= 0; i--) {
			Path file = roots.get(i).resolve(location.getNamespace()).resolve(location.getPath());
			if (Files.isRegularFile(file)) return Optional.of(new Resource(file));
		}
		return Optional.empty();
	}
	public Map<ResourceLocation, Resource> listResources(String path, Predicate<ResourceLocation> filter) {
		Map<ResourceLocation, Resource> found = new TreeMap<>();
		for (Path root : roots) {
			if (!Files.isDirectory(root)) continue;
			try (Stream<Path> namespaces = Files.list(root)) {
				for (Path namespace : namespaces.toList()) {
					Path folder = namespace.resolve(path);
					if (!Files.isDirectory(folder)) continue;
					try (Stream<Path> files = Files.walk(folder)) {
						files.filter(Files::isRegularFile).forEach(file -> {
							ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace.getFileName().toString(), namespace.relativize(file).toString().replace('\\', '/'));
							if (filter.test(id)) found.put(id, new Resource(file));
						});
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return found;
	}
}
