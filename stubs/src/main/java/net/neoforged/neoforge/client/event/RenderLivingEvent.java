// Stand-in for NeoForge's RenderLivingEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;

public abstract class RenderLivingEvent<T extends LivingEntity, M extends HumanoidModel<T>> extends Event {
	private final LivingEntity entity;
	private final LivingEntityRenderer<T, M> renderer;
	protected RenderLivingEvent(LivingEntity entity, LivingEntityRenderer<T, M> renderer) { this.entity = entity; this.renderer = renderer; }
	public LivingEntity getEntity() { return entity; }
	public LivingEntityRenderer<T, M> getRenderer() { return renderer; }
	public static class Pre<T extends LivingEntity, M extends HumanoidModel<T>> extends RenderLivingEvent<T, M> {
		public Pre(LivingEntity entity, LivingEntityRenderer<T, M> renderer) { super(entity, renderer); }
	}
	public static class Post<T extends LivingEntity, M extends HumanoidModel<T>> extends RenderLivingEvent<T, M> {
		public Post(LivingEntity entity, LivingEntityRenderer<T, M> renderer) { super(entity, renderer); }
	}
}
