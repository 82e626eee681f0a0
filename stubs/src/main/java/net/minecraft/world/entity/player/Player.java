// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import com.mojang.authlib.*;
import java.util.*;
import net.minecraft.network.syncher.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
	protected static final EntityDataAccessor<Byte> DATA_PLAYER_MODE_CUSTOMISATION = new EntityDataAccessor<>(17);
	private final Inventory inventory = new Inventory(this);
	public final AbstractContainerMenu inventoryMenu = new AbstractContainerMenu(null, 0) {
		public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }
		public boolean stillValid(Player player) { return true; }
	};
	public AbstractContainerMenu containerMenu = inventoryMenu;
	private final GameProfile gameProfile;
	public Player(Level level, GameProfile gameProfile) {
		super(EntityType.PLAYER, level);
		this.gameProfile = gameProfile;
		this.uuid = gameProfile.getId();
		entityData.set(DATA_PLAYER_MODE_CUSTOMISATION, (byte) 0);
	}
	public GameProfile getGameProfile() { return gameProfile; }
	public Inventory getInventory() { return inventory; }
	public boolean isModelPartShown(PlayerModelPart part) { return (entityData.get(DATA_PLAYER_MODE_CUSTOMISATION) & part.getMask()) == part.getMask(); }
	public ItemStack getItemBySlot(EquipmentSlot slot) { return slot.isArmor() ? inventory.armor.get(slot.getIndex()) : slot == EquipmentSlot.MAINHAND ? inventory.getSelected() : inventory.offhand.get(0); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { (slot.isArmor() ? inventory.armor : slot == EquipmentSlot.MAINHAND ? inventory.items : inventory.offhand).set(slot.isArmor() ? slot.getIndex() : slot == EquipmentSlot.MAINHAND ? inventory.selected : 0, stack); }
	public OptionalInt openMenu(MenuProvider menu) { return OptionalInt.empty(); }
	public void closeContainer() { containerMenu = inventoryMenu; }
}
