// Minecraft stand-in.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.player.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.player.*;
import net.minecraft.client.resources.*;
import net.minecraft.world.entity.*;
public class EntityRenderDispatcher {
	/**
	 * Only armor stands, not Minecraft's full set of entity renderers.
	 */
	public final Map<EntityType<?>, LivingEntityRenderer<?, ?>> renderers = Map.of(EntityType.ARMOR_STAND, new LivingEntityRenderer<>(new HumanoidModel<>()));
	private Map<PlayerSkin.Model, LivingEntityRenderer<?, ?>> playerRenderers = Map.of(PlayerSkin.Model.WIDE, new PlayerRenderer(), PlayerSkin.Model.SLIM, new PlayerRenderer());
	public Map<PlayerSkin.Model, LivingEntityRenderer<?, ?>> getSkinMap() { return playerRenderers; }
	@SuppressWarnings("unchecked")
	public <E extends LivingEntity> void render(E entity, double x, double y, double z, float rotationYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		var renderer = entity instanceof AbstractClientPlayer player ? playerRenderers.get(player.getSkin().model()) : renderers.get(entity.getType());
		((LivingEntityRenderer<E, ?>) renderer).render(entity, rotationYaw, partialTicks, poseStack, buffer, packedLight);
	}
}
