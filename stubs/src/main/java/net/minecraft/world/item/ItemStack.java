// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
@SuppressWarnings("unchecked")
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }
	public boolean isEmpty() { return item == null || count <= 0; }
	/**
	 * Empty stacks give null here, unlike Minecraft, which gives the air item.
	 */
	public Item getItem() { return isEmpty() ? null : item; }
	public void shrink(int amount) { count -= amount; }
	/**
	 * Copying an empty stack gives a new object here, not EMPTY as in Minecraft.
	 */
	public ItemStack copy() { var copy = new ItemStack(item, count); copy.components.putAll(components); return copy; }
	public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
	public <T> T set(DataComponentType<? super T> type, T value) { return (T) components.put(type, value); }
	public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
	public List<Component> getTooltipLines(Player player) {
		var lines = new ArrayList<Component>(List.of(Component.translatable(item.getDescriptionId())));
		NeoForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines));
		return lines;
	}
	public int getUseDuration(LivingEntity entity) { return item.getUseDuration(this, entity); }
	public InteractionResult useOn(UseOnContext context) { return item.useOn(context); }
}
