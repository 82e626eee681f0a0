// Stand-in for the game launcher's Mixin service: class bytes come from the class path.
package standin.agent;
import java.io.*;
import java.net.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
/**
 * Answers Mixin's class and bytecode queries from the system class path. getClassNode parses
 * classes with ASM and ignores runTransformers, so no transformers run, and the transformer,
 * class-tracker and audit-trail providers are null.
 */
public class MixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
	static IMixinTransformerFactory transformerFactory;
	public void offer(IMixinInternal internal) { super.offer(internal); if (internal instanceof IMixinTransformerFactory factory) transformerFactory = factory; }
	public String getName() { return "StandIn"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return this; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual("StandIn"); }
	public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
	protected ILogger createLogger(String name) { return new LoggerAdapterJava(name); }
	public URL[] getClassPath() { return new URL[0]; }
	public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name); }
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, getClass().getClassLoader()); }
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return findClass(name, initialize); }
	public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
	public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
		var node = new ClassNode();
		new ClassReader(name).accept(node, readerFlags);
		return node;
	}
}
