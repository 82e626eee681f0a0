/*
 * Client screen for the transmog table: one button per option to the left of the background, a
 * colour text field and an apply button. An option button updates the local menu first and then
 * sends its index to the server as a menu button click, so both sides hold the same selection.
 * Apply sends the container id and the parsed colour in an ApplyTransmogPacket. The widgets are
 * rebuilt whenever the option list changes.
 */
package io.redspace.ironslib.transmog.block.transmog_table;

import io.redspace.ironslib.*;
import io.redspace.ironslib.network.packet.*;
import io.redspace.ironslib.transmog.*;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.*;

public class TransmogTableScreen extends AbstractContainerScreen<TransmogTableMenu> {
    private static final ResourceLocation BACKGROUND = IronsLib.id("textures/gui/transmog_table.png");
    private List<TransmogHolder> shownOptions = List.of();
    private EditBox colorField;

    public TransmogTableScreen(TransmogTableMenu menu, Inventory inventory, Component title) { super(menu, inventory, title); }

    @Override protected void init() {
        super.init();
        shownOptions = menu.getOptions();
        for (int i = 0; i < shownOptions.size(); i++) {
            int id = i;
            addRenderableWidget(Button.builder(Component.translatable(shownOptions.get(i).descriptionId()), button -> {
                if (menu.clickMenuButton(minecraft.player, id)) {
                    minecraft.gameMode.handleInventoryButtonClick(menu.containerId, id);
                }
            }).bounds(leftPos - 104, topPos + i * 22, 100, 20).build());
        }
        // Read before the field is replaced, so a rebuild keeps the typed text; the first init
        // starts with #FFFFFF.
        String color = colorField == null ? "#FFFFFF" : colorField.getValue();
        colorField = addRenderableWidget(new EditBox(font, leftPos + 8, topPos + 8, 64, 16, Component.translatable("screen.irons_lib.transmog_table.color")));
        colorField.setValue(color);
        addRenderableWidget(Button.builder(Component.translatable("screen.irons_lib.transmog_table.apply"),
                button -> PacketDistributor.sendToServer(new ApplyTransmogPacket(menu.containerId, parseColor()))).bounds(leftPos + 110, topPos + 6, 58, 20).build());
    }

    @Override protected void containerTick() {
        if (!menu.getOptions().equals(shownOptions)) {
            rebuildWidgets();
        }
    }

    private int parseColor() {
        try {
            // Strips every # and parses the rest as hex, e.g. #3366AA gives 0x3366AA. Empty text,
            // invalid text, or text too large for an int such as FF3366AA falls back to 0xFFFFFF.
            return Integer.parseInt(colorField.getValue().replace("#", ""), 16);
        } catch (NumberFormatException e) {
            return 0xFFFFFF;
        }
    }

    @Override protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        graphics.blit(BACKGROUND, leftPos, topPos, 0.0F, 0.0F, imageWidth, imageHeight, 256, 256);
    }
}
