// Stand-in for FML's mod loading.
package net.neoforged.fml;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import net.minecraft.client.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.data.event.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;
import org.apache.maven.artifact.versioning.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
public final class ModLoader {
	public static void load(File gameDirectory) throws Exception {
		var metadata = Path.of(ClassLoader.getSystemResource("META-INF/neoforge.mods.toml").toURI());
		var toml = Files.readString(metadata);
		new Minecraft(gameDirectory);
		var modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		var container = new ModContainer(field(toml, "modId"), new DefaultArtifactVersion(field(toml, "version")), modBus);
		ModList.mods = List.of(container);
		var modClasses = new ArrayList<Class<?>>();
		var wanted = List.of(Type.getDescriptor(Mod.class), Type.getDescriptor(EventBusSubscriber.class));
		try (var files = Files.walk(metadata.getParent().getParent())) {
			for (var file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
				var node = new ClassNode();
				new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
				if (node.visibleAnnotations == null || node.visibleAnnotations.stream().noneMatch(a -> wanted.contains(a.desc))) continue;
				var type = Class.forName(node.name.replace('/', '.'));
				var annotation = type.getAnnotation(EventBusSubscriber.class);
				// Unlike FML, the annotation's Dist list and modid are ignored, so every
				// subscriber class is registered.
				if (annotation == null) modClasses.add(type);
				else (annotation.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
			}
		}
		// The only constructor accepted takes exactly (IEventBus, ModContainer), whereas FML also
		// accepts other parameter lists.
		for (var modClass : modClasses) modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
		for (var vanilla : List.of(Blocks.class, Items.class, EntityType.class, Attributes.class, CreativeModeTabs.class))
			Class.forName(vanilla.getName(), true, vanilla.getClassLoader());
		for (var registry : BuiltInRegistries.REGISTRY) modBus.post(new RegisterEvent(registry));
		// Work queued during setup runs here on the calling thread, in queue order, right after
		// the post returns.
		modBus.post(new FMLCommonSetupEvent()).runEnqueuedWork();
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new EntityAttributeModificationEvent(DefaultAttributes.SUPPLIERS));
		for (var tab : BuiltInRegistries.CREATIVE_MODE_TAB) modBus.post(new BuildCreativeModeTabContentsEvent(tab));
		List.of(new RegisterClientExtensionsEvent(), new RegisterMenuScreensEvent(), new EntityRenderersEvent.RegisterRenderers(),
				new EntityRenderersEvent.AddLayers(Minecraft.getInstance().getEntityRenderDispatcher())).forEach(modBus::post);
	}
	public static void gatherData(Path output, boolean server, boolean client) {
		var generator = new DataGenerator(output);
		// The client flag is not passed on, so the event only reports includeServer.
		ModList.mods.forEach(mod -> mod.getEventBus().post(new GatherDataEvent(generator, server)));
		generator.run();
	}
	private static String field(String toml, String name) {
		return Pattern.compile(name + "\\s*=\\s*\"([^\"]+)\"").matcher(toml).results().findFirst().orElseThrow().group(1);
	}
}
