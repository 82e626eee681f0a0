// Minecraft stand-in.
package net.minecraft.data;
import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import java.util.concurrent.*;
public interface DataProvider {
	CompletableFuture<?> run();
	/**
	 * Writes at once, unsorted and uncached, unlike Minecraft.
	 */
	static void saveStable(JsonElement json, Path path) {
		try {
			Files.createDirectories(path.getParent());
			Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(json));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
