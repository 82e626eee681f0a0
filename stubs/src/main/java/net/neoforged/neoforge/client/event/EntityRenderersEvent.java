// NeoForge stand-in.
package net.neoforged.neoforge.client.event;
import java.util.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
@SuppressWarnings("unchecked")
public abstract class EntityRenderersEvent extends Event implements IModBusEvent {
	public static class RegisterRenderers extends EntityRenderersEvent {
		public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> blockEntityType, BlockEntityRendererProvider<T> blockEntityRendererProvider) {
			BlockEntityRenderDispatcher.PROVIDERS.put(blockEntityType, blockEntityRendererProvider);
		}
	}
	public static class AddLayers extends EntityRenderersEvent {
		private final EntityRenderDispatcher dispatcher;
		public AddLayers(EntityRenderDispatcher dispatcher) { this.dispatcher = dispatcher; }
		public Set<PlayerSkin.Model> getSkins() { return dispatcher.getSkinMap().keySet(); }
		public <R extends LivingEntityRenderer<?, ?>> R getSkin(PlayerSkin.Model skinModel) { return (R) dispatcher.getSkinMap().get(skinModel); }
		public <R extends LivingEntityRenderer<?, ?>> R getRenderer(EntityType<?> entityType) { return (R) dispatcher.renderers.get(entityType); }
	}
}
