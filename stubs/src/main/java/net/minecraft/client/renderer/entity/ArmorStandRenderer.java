// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.world.entity.decoration.*;

public class ArmorStandRenderer extends LivingEntityRenderer<ArmorStand, HumanoidModel<ArmorStand>> {
	public ArmorStandRenderer() { super(new HumanoidModel<>()); addLayer(new HumanoidArmorLayer<>(this)); }
}
