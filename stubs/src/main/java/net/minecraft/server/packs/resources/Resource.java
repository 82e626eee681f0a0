// Minecraft stand-in.
package net.minecraft.server.packs.resources;
import java.io.*;
import java.nio.file.*;
public record Resource(Path path) {
	public InputStream open() throws IOException { return Files.newInputStream(path); }
}
