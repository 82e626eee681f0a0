// Stand-in for the game launcher's Mixin bootstrap: a Java agent that hands each loading class to Mixin.
package standin.agent;
import java.io.*;
import java.lang.instrument.*;
import java.security.*;
import java.util.regex.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;
public final class MixinAgent {
	public static void premain(String arguments, Instrumentation instrumentation) throws Exception {
		MixinBootstrap.init();
		try (var in = ClassLoader.getSystemResourceAsStream("META-INF/neoforge.mods.toml")) {
			Pattern.compile("config\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes())).results().forEach(config -> Mixins.addConfiguration(config.group(1)));
		}
		var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		// The side is fixed to client for every run.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		var transformer = MixinService.transformerFactory.createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				// Returning null leaves the class unchanged, so JDK, Mixin, ASM and agent classes
				// never reach Mixin.
				if (name == null || name.matches("(java|jdk|sun|org/spongepowered|org/objectweb|standin/agent)/.*")) return null;
				try {
					var className = name.replace('/', '.');
					return transformer.transformClassBytes(className, className, bytes);
				} catch (Throwable t) {
					t.printStackTrace(new PrintStream(new FileOutputStream(FileDescriptor.err), true));
					Runtime.getRuntime().halt(1);
					return null;
				}
			}
		});
	}
}
