/*
 * Adds transmog lines to item tooltips on the client. For a stack that carries transmog data, it
 * builds a title line naming the transmog. It adds a colour line when the dye differs from the
 * default, and a red warning when the viewing player's Patreon permissions do not allow the
 * transmog. All the lines are inserted together under the first tooltip line.
 */
package io.redspace.ironslib.internal.client;

import io.redspace.ironslib.patreon.PatreonData;
import io.redspace.ironslib.transmog.TransmogHolder;
import io.redspace.ironslib.transmog.TransmogItemData;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(modid = "irons_lib", value = Dist.CLIENT)
public class ClientEvents {
    @SubscribeEvent
    public static void handleItemTooltips(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        if (TransmogItemData.has(stack)) {
            TransmogItemData itemData = TransmogItemData.get(stack);
            TransmogHolder transmog = itemData.transmog();
            List<Component> transmogTooltip = new ArrayList<>();
            transmogTooltip.add(Component.translatable("tooltip.irons_lib.transmog_title", Component.translatable(transmog.descriptionId()).withStyle(ChatFormatting.WHITE)).withStyle(ChatFormatting.LIGHT_PURPLE));
            // Only the low 24 RGB bits are compared and printed. For example, a dye of 0xFF3366CC
            // masks to 0x3366CC and shows as "#3366cc" when the default differs.
            if (transmog.dyeConfig().dyeable() && (itemData.dyeColor() & 0xFFFFFF) != transmog.dyeConfig().defaultColor()) {
                transmogTooltip.add(Component.literal(String.format("  #%06x", itemData.dyeColor() & 0xFFFFFF)).withStyle(Style.EMPTY.withColor(itemData.dyeColor())));
            }
            // The event's entity can be null, and then the permission warning is skipped.
            if (event.getEntity() != null && !PatreonData.getPatreonPermissions(event.getEntity()).canUse(transmog)) {
                transmogTooltip.add(Component.translatable("tooltip.irons_lib.transmog_failure").withStyle(ChatFormatting.RED));
            }
            // Index 1 places the block right below the first line. The tooltip must already hold
            // at least one line.
            event.getToolTip().addAll(1, transmogTooltip);
        }
    }
}
