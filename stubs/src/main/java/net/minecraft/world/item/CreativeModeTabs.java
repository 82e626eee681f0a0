// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = Registry.registerForHolder(BuiltInRegistries.CREATIVE_MODE_TAB,
			ResourceLocation.withDefaultNamespace("functional_blocks"), new CreativeModeTab()).key();
}
