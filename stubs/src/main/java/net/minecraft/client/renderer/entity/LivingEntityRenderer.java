// Minecraft stand-in.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
public class LivingEntityRenderer<T extends LivingEntity, M extends HumanoidModel<T>> {
	protected M model;
	protected List<RenderLayer<T, M>> layers = new ArrayList<>();
	public LivingEntityRenderer(M model) { this.model = model; }
	public void addLayer(RenderLayer<T, M> layer) { layers.add(layer); }
	public M getModel() { return model; }
	public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// Ignores cancelling of the Pre event, which in NeoForge skips the render.
		NeoForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(entity));
		// Draws armor itself, on the body model, where Minecraft uses an armor layer.
		for (var slot : EquipmentSlot.values()) {
			if (!slot.isArmor() || !(entity.getItemBySlot(slot).getItem() instanceof ArmorItem armor)) continue;
			var id = BuiltInRegistries.ITEM.getKey(armor);
			model.renderToBuffer(poseStack, buffer.getBuffer(RenderType.armorCutoutNoCull(id.withPath("textures/models/armor/" + id.getPath() + ".png"))), packedLight, OverlayTexture.NO_OVERLAY, -1);
		}
		for (var layer : layers) layer.render(poseStack, buffer, packedLight, entity, 0, 0, partialTick, 0, 0, 0);
		NeoForge.EVENT_BUS.post(new RenderLivingEvent.Post<>(entity));
	}
}
