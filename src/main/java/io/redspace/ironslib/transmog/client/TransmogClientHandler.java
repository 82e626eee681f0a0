/*
 * Client-side transmog rendering. The living-render events set a static flag only while a player
 * or an armor stand is being drawn, and hideForTransmog reads that flag so stacks showing a
 * transmog can be left out of the normal armor pass. The mod-bus class adds TransmogLayer to every
 * player skin renderer and to the armor stand renderer. The layer redraws the parent model with
 * each visible transmog's texture and colour. A transmog shows only when the stack carries one
 * and, for players, when their permissions allow it.
 */
package io.redspace.ironslib.transmog.client;

import com.mojang.blaze3d.vertex.*;
import io.redspace.ironslib.patreon.*;
import io.redspace.ironslib.transmog.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.decoration.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;

@EventBusSubscriber(modid = "irons_lib", value = Dist.CLIENT)
public class TransmogClientHandler {
    private static boolean transmogRenderActive;

    public static boolean isTransmogRenderActive() { return transmogRenderActive; }

    public static boolean hideForTransmog(Player player, ItemStack stack) { return transmogRenderActive && showsTransmog(player, stack); }

    public static boolean shouldDisableOuterLayer(Player player, EquipmentSlot slot) {
        // Casts the player to ISupportTransmog to read what is really in the slot, so the outer
        // skin layers are hidden only for a transmog the player may show.
        return showsTransmog(player, ((ISupportTransmog) player).irons_lib$getArmorBySlotRaw(slot));
    }

    private static boolean showsTransmog(LivingEntity entity, ItemStack stack) {
        // Non-player entities skip the permission check, so an armor stand shows any transmog.
        return TransmogItemData.has(stack) && (!(entity instanceof Player player) || PatreonData.getPatreonPermissions(player).canUse(TransmogItemData.get(stack).transmog()));
    }

    @SubscribeEvent
    public static void onRenderLivingPre(RenderLivingEvent.Pre<?, ?> event) {
        // Cleared again by the Post handler after each entity is drawn.
        transmogRenderActive = event.getEntity() instanceof Player || event.getEntity() instanceof ArmorStand;
    }

    @SubscribeEvent
    public static void onRenderLivingPost(RenderLivingEvent.Post<?, ?> event) { transmogRenderActive = false; }

    @EventBusSubscriber(modid = "irons_lib", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ModEvents {
        @SubscribeEvent
        public static void addLayers(EntityRenderersEvent.AddLayers event) {
            for (PlayerSkin.Model skin : event.getSkins()) {
                addLayer(event.getSkin(skin));
            }
            addLayer(event.getRenderer(EntityType.ARMOR_STAND));
        }
        @SuppressWarnings("unchecked")
        private static <T extends LivingEntity, M extends HumanoidModel<T>> void addLayer(LivingEntityRenderer<?, ?> renderer) {
            // Unchecked cast: assumes each such renderer uses a HumanoidModel.
            LivingEntityRenderer<T, M> typed = (LivingEntityRenderer<T, M>) renderer;
            typed.addLayer(new TransmogLayer<>(typed));
        }
    }

    public static class TransmogLayer<T extends LivingEntity, M extends HumanoidModel<T>> extends RenderLayer<T, M> {
        public TransmogLayer(LivingEntityRenderer<T, M> renderer) { super(renderer); }
        @Override public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount,
                           float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                // Non-armor slots become EMPTY, which carries no transmog component; the raw
                // getter reads the armor that is actually worn.
                ItemStack stack = slot.isArmor() ? ((ISupportTransmog) entity).irons_lib$getArmorBySlotRaw(slot) : ItemStack.EMPTY;
                if (showsTransmog(entity, stack)) {
                    TransmogItemData data = TransmogItemData.get(stack);
                    RenderType renderType = RenderType.armorCutoutNoCull(data.transmog().texture());
                    // The colour is made opaque, e.g. 0x3366AA is drawn as 0xFF3366AA, and the
                    // whole parent model is drawn with this texture.
                    getParentModel().renderToBuffer(poseStack, buffer.getBuffer(renderType), packedLight, OverlayTexture.NO_OVERLAY, 0xFF000000 | data.dyeColor());
                }
            }
        }
    }
}
