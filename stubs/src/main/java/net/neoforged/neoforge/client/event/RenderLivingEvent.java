// NeoForge stand-in.
package net.neoforged.neoforge.client.event;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;
public abstract class RenderLivingEvent<T, M> extends Event {
	private final LivingEntity entity;
	protected RenderLivingEvent(LivingEntity entity) { this.entity = entity; }
	public LivingEntity getEntity() { return entity; }
	/**
	 * Unlike NeoForge, where Pre can be cancelled, this Pre cannot.
	 */
	public static class Pre<T, M> extends RenderLivingEvent<T, M> {
		public Pre(LivingEntity entity) { super(entity); }
	}
	public static class Post<T, M> extends RenderLivingEvent<T, M> {
		public Post(LivingEntity entity) { super(entity); }
	}
}
