// Stand-in for FML's mod loading.
package net.neoforged.fml;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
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
		Path metadata = Path.of(ClassLoader.getSystemResource("META-INF/neoforge.mods.toml").toURI());
		String toml = Files.readString(metadata);
		String modId = field(toml, "modId");
		new Minecraft(gameDirectory);
		IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		ModContainer container = new ModContainer(modId, new DefaultArtifactVersion(field(toml, "version")), modBus);
		ModList.mods = List.of(container);
		List<Class<?>> modClasses = new ArrayList<>();
		List<String> wanted = List.of(Type.getDescriptor(Mod.class), Type.getDescriptor(EventBusSubscriber.class));
		try (Stream<Path> files = Files.walk(metadata.getParent().getParent())) {
			for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
				ClassNode node = new ClassNode();
				new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
				if (node.visibleAnnotations == null || node.visibleAnnotations.stream().noneMatch(a -> wanted.contains(a.desc))) continue;
				Class<?> type = Class.forName(node.name.replace('/', '.'));
				EventBusSubscriber annotation = type.getAnnotation(EventBusSubscriber.class);
				if (annotation == null) modClasses.add(type);
				else (annotation.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
			}
		}
		for (Class<?> modClass : modClasses) modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
		for (Class<?> vanilla : List.of(Blocks.class, Items.class, EntityType.class, Attributes.class, CreativeModeTabs.class))
			Class.forName(vanilla.getName(), true, vanilla.getClassLoader());
		for (Registry<?> registry : BuiltInRegistries.REGISTRY) modBus.post(new RegisterEvent(registry));
		modBus.post(new FMLCommonSetupEvent()).runEnqueuedWork();
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new EntityAttributeModificationEvent(DefaultAttributes.SUPPLIERS));
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) modBus.post(new BuildCreativeModeTabContentsEvent(tab));
		modBus.post(new RegisterClientExtensionsEvent());
		modBus.post(new RegisterMenuScreensEvent());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new EntityRenderersEvent.AddLayers(Minecraft.getInstance().getEntityRenderDispatcher()));
	}
	public static void gatherData(Path output, boolean server, boolean client) {
		DataGenerator generator = new DataGenerator(output);
		ModList.mods.forEach(mod -> mod.getEventBus().post(new GatherDataEvent(generator, server)));
		generator.run();
	}
	private static String field(String toml, String name) {
		return Pattern.compile(name + "\\s*=\\s*\"([^\"]+)\"").matcher(toml).results().findFirst().orElseThrow().group(1);
	}
}
