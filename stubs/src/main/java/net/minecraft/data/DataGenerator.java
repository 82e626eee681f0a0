// Minecraft stand-in.
package net.minecraft.data;
import java.nio.file.*;
import java.util.*;
public class DataGenerator {
	private final PackOutput packOutput;
	private final List<DataProvider> providers = new ArrayList<>();
	public DataGenerator(Path outputFolder) { packOutput = new PackOutput(outputFolder); }
	public PackOutput getPackOutput() { return packOutput; }
	public <T extends DataProvider> T addProvider(boolean run, T provider) { if (run) providers.add(provider); return provider; }
	public void run() { providers.forEach(provider -> provider.run().join()); }
}
