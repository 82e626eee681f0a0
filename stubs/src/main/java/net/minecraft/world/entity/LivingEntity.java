// Minecraft stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public abstract class LivingEntity extends Entity {
	private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
	private float health = 20;
	private InteractionHand usedItemHand;
	private int useItemRemaining;
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		DefaultAttributes.getSupplier(type).forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(attribute, value)));
	}
	public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.get(attribute); }
	public double getAttributeValue(Holder<Attribute> attribute) { return getAttribute(attribute).getValue(); }
	public int getArmorValue() { return (int) getAttributeValue(Attributes.ARMOR); }
	/**
	 * Armor applies to every damage source here and toughness is ignored, unlike Minecraft, which
	 * skips armor for sources that bypass it and divides damage by 2 plus a quarter of toughness.
	 */
	protected float getDamageAfterArmorAbsorb(DamageSource damageSource, float damageAmount) {
		float armor = getArmorValue();
		return damageAmount * (1 - Math.min(20, Math.max(armor * 0.2F, armor - damageAmount / 2)) / 25);
	}
	/**
	 * Health drops with no floor, invulnerability window or absorption, and true is always
	 * returned, unlike Minecraft.
	 */
	public boolean hurt(DamageSource source, float amount) { health -= getDamageAfterArmorAbsorb(source, amount); return true; }
	public float getHealth() { return health; }
	public abstract ItemStack getItemBySlot(EquipmentSlot slot);
	public abstract void setItemSlot(EquipmentSlot slot, ItemStack stack);
	public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public void startUsingItem(InteractionHand hand) { usedItemHand = hand; useItemRemaining = getItemInHand(hand).getUseDuration(this); }
	public void stopUsingItem() { useItemRemaining = 0; }
	public InteractionHand getUsedItemHand() { return usedItemHand; }
	public int getUseItemRemainingTicks() { return useItemRemaining; }
}
