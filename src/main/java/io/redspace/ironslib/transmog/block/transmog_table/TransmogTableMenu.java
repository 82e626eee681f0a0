/*
 * Menu of the transmog table. Menu slot 0 is an input that accepts only ArmorItem, followed by 27
 * main inventory slots and 9 hotbar slots. The options are recomputed from the input item's armor
 * slot on every call. A menu button click stores one option by its index, and
 * applySelectedTransmog later writes it with a colour onto the input stack. Closing the menu hands
 * the input item back.
 */
package io.redspace.ironslib.transmog.block.transmog_table;

import io.redspace.ironslib.patreon.*;
import io.redspace.ironslib.registry.*;
import io.redspace.ironslib.transmog.*;
import java.util.*;
import net.minecraft.network.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class TransmogTableMenu extends AbstractContainerMenu {
    private final ContainerLevelAccess access;
    private final Container input = new SimpleContainer(1);
    private TransmogHolder selected;

    /**
     * Client constructor: extraData is ignored, and ContainerLevelAccess.NULL makes stillValid
     * return its default true and makes execute do nothing.
     */
    public TransmogTableMenu(int containerId, Inventory inventory, FriendlyByteBuf extraData) { this(containerId, inventory, ContainerLevelAccess.NULL); }

    public TransmogTableMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
        super(IronsLibRegistries.MenuRegistry.TRANSMOG_TABLE_MENU.get(), containerId);
        this.access = access;
        addSlot(new Slot(input, 0, 80, 35) {
            @Override public boolean mayPlace(ItemStack stack) { return stack.getItem() instanceof ArmorItem; }
        });
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Menu slots 1–27 map to inventory indices 9–35, e.g. row 1, column 2 is index 20,
                // drawn at x 44, y 102.
                addSlot(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            addSlot(new Slot(inventory, column, 8 + column * 18, 142));
        }
    }

    public List<TransmogHolder> getOptions() {
        return input.getItem(0).getItem() instanceof ArmorItem armor ? TransmogRegistry.getTransmogs(armor.getEquipmentSlot()) : List.of();
    }

    @Override public boolean clickMenuButton(Player player, int id) {
        // Rejects ids outside the current option list, so a stale index from before the input
        // changed is refused.
        if (id < 0 || id >= getOptions().size()) {
            return false;
        }
        selected = getOptions().get(id);
        return true;
    }

    public void applySelectedTransmog(Player player, int dyeColor) {
        // The selection must still be among the current options, so a choice made for an item of
        // another armor slot is dropped, and the player's permissions must allow it.
        if (!getOptions().contains(selected) || !PatreonData.getPatreonPermissions(player).canUse(selected)) {
            return;
        }
        // E.g. a non-dyeable holder with default 0x112233 stores 0x112233 even when 0x3366AA is
        // requested.
        int color = selected.dyeConfig().dyeable() ? dyeColor : selected.dyeConfig().defaultColor();
        input.getItem(0).set(IronsLibRegistries.ComponentRegistry.TRANSMOG.get(), new TransmogItemData(selected, color));
        access.execute((level, pos) -> level.playSound(null, pos, IronsLibRegistries.SoundRegistry.TRANSMOG_TABLE_FORGE.get(), SoundSource.BLOCKS, 1.0F, 1.0F));
    }

    @Override public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }

    @Override public boolean stillValid(Player player) {
        return access.evaluate((level, pos) -> level.getBlockState(pos).getBlock() instanceof TransmogTableBlock, true);
    }

    /**
     * On close, clearContainer returns the input item to the player; with the NULL access on the
     * client this step does nothing.
     */
    @Override public void removed(Player player) { super.removed(player); access.execute((level, pos) -> clearContainer(player, input)); }
}
