// Minecraft stand-in.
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
	private final Inventory inventory = new Inventory();
	/**
	 * A slotless menu with null type, unlike Minecraft's inventory menu, which holds the player's
	 * slots.
	 */
	public final AbstractContainerMenu inventoryMenu = new AbstractContainerMenu(null, 0) {};
	public AbstractContainerMenu containerMenu = inventoryMenu;
	private final GameProfile gameProfile;
	public Player(Level level, GameProfile gameProfile) { super(EntityType.PLAYER, level); this.gameProfile = gameProfile; uuid = gameProfile.getId(); }
	public GameProfile getGameProfile() { return gameProfile; }
	public Inventory getInventory() { return inventory; }
	public boolean isModelPartShown(PlayerModelPart part) { return (entityData.get(DATA_PLAYER_MODE_CUSTOMISATION) & part.getMask()) != 0; }
	public ItemStack getItemBySlot(EquipmentSlot slot) { return slot.isArmor() ? inventory.armor.get(slot.getIndex()) : slot == EquipmentSlot.MAINHAND ? inventory.items.get(inventory.selected) : inventory.offhand.get(0); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		if (slot.isArmor()) inventory.armor.set(slot.getIndex(), stack);
		else if (slot == EquipmentSlot.MAINHAND) inventory.items.set(inventory.selected, stack);
		else inventory.offhand.set(0, stack);
	}
	public OptionalInt openMenu(MenuProvider menu) { return OptionalInt.empty(); }
	public void closeContainer() { containerMenu = inventoryMenu; }
}
