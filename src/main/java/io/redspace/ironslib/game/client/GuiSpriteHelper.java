package io.redspace.ironslib.game.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

/**
 * Small helper for drawing sprite ids on GuiGraphics by resolving them to their PNG texture files.
 */
public final class GuiSpriteHelper {
    private GuiSpriteHelper() {
    }

    /**
     * Blits one sprite by treating sprite as a PNG path and drawing the entire file
     * to the requested rectangle.
     */
    public static void blitSprite(GuiGraphics graphics, ResourceLocation sprite, int x, int y, int width, int height) {
        ResourceLocation texture = resolveSpriteTexture(sprite);
        graphics.blit(texture, x, y, 0.0F, 0.0F, width, height, width, height);
    }

    public static ResourceLocation resolveSpriteTexture(ResourceLocation sprite) {
        String path = sprite.getPath();
        // Ids already under gui/sprites/ only gain the textures/ prefix; others also get the
        // sprite folder, so icons/heart becomes textures/gui/sprites/icons/heart.png.
        String texturePath = path.startsWith("gui/sprites/") ? "textures/" + path : "textures/gui/sprites/" + path;
        // An id that already ends in .png keeps it, avoiding .png.png.
        if (!texturePath.endsWith(".png")) {
            texturePath = texturePath + ".png";
        }
        return ResourceLocation.fromNamespaceAndPath(sprite.getNamespace(), texturePath);
    }
}
