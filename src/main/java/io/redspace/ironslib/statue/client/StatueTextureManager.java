/*
 * Client cache of grayscale statue textures made from player skins, keyed by uuid. lookupUUID
 * first checks the player's permissions, then builds a texture on first use. It reads the skin
 * image, converts it to gray and registers it as a dynamic texture. clear releases every cached
 * texture, so the next lookup rebuilds with current permissions.
 */
package io.redspace.ironslib.statue.client;

import com.mojang.authlib.*;
import com.mojang.blaze3d.platform.*;
import io.redspace.ironslib.*;
import io.redspace.ironslib.patreon.*;
import io.redspace.ironslib.patreon.data.*;
import io.redspace.ironslib.statue.*;
import java.io.*;
import java.util.*;
import javax.annotation.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.*;
import net.minecraft.resources.*;

public class StatueTextureManager {
    /** The holder for a statue without a statue texture; the renderer draws the placeholder model for it. */
    public static final StatueTextureHolder NULL = new StatueTextureHolder(PatreonPermissions.None, IronsLib.id("textures/static/sbeve.png"), PlayerStatueModelType.WIDE);
    /**
     * Failed builds cache NULL too, so a uuid is not retried until clear runs.
     */
    private static final Map<UUID, StatueTextureHolder> TEXTURES = new HashMap<>();

    public static StatueTextureHolder lookupUUID(UUID uuid) {
        PatreonPermissions permissions = PatreonData.getPatreonPermissions(uuid);
        // Players without statue support get NULL and add nothing to the cache.
        if (!permissions.supportsStatues()) {
            return NULL;
        }
        return TEXTURES.computeIfAbsent(uuid, id -> createTexture(id, permissions));
    }

    private static StatueTextureHolder createTexture(UUID uuid, PatreonPermissions permissions) {
        Minecraft minecraft = Minecraft.getInstance();
        PlayerSkin skin = minecraft.getSkinManager().getInsecureSkin(new GameProfile(uuid, ""));
        var resource = minecraft.getResourceManager().getResource(skin.texture());
        if (resource.isEmpty()) {
            IronsLib.LOGGER.error("Missing skin texture {} for the statue of {}", skin.texture(), uuid);
            return NULL;
        }
        try (InputStream stream = resource.get().open()) {
            NativeImage image = NativeImage.read(stream);
            // 64 x 32 skins predate the second layer and the separate left limbs.
            PlayerStatueModelType modelType = image.getHeight() == 32 ? PlayerStatueModelType.LEGACY
                    : skin.model() == PlayerSkin.Model.SLIM ? PlayerStatueModelType.SLIM : PlayerStatueModelType.WIDE;
            // The holder records the permissions at build time, and they stay cached until clear,
            // which ClientHelper.onPayloadRefresh calls.
            ResourceLocation location = IronsLib.id("statue/" + uuid);
            minecraft.getTextureManager().register(location, new DynamicTexture(transformTexture(image)));
            return new StatueTextureHolder(permissions, location, modelType);
        } catch (IOException e) {
            IronsLib.LOGGER.error("Could not read skin texture {} for the statue of {}", skin.texture(), uuid, e);
            return NULL;
        }
    }

    /**
     * Returns a new image of the same size and leaves the source unchanged.
     */
    public static NativeImage transformTexture(NativeImage image) {
        NativeImage result = new NativeImage(image.getWidth(), image.getHeight(), false);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                // Pixels are ABGR.
                int color = image.getPixelRGBA(x, y);
                // Red is the low byte. Pure red 0xFF0000FF gives 0.299 times 255, truncated to 76,
                // so the result is 0xFF4C4C4C.
                int luminance = (int) (0.299 * (color & 0xFF) + 0.587 * (color >> 8 & 0xFF) + 0.114 * (color >> 16 & 0xFF));
                // Alpha is kept, and the luminance is written to all three colour channels.
                result.setPixelRGBA(x, y, color & 0xFF000000 | luminance << 16 | luminance << 8 | luminance);
            }
        }
        return result;
    }

    @Nullable
    public static File export(String name, NativeImage image) {
        // Written under the game directory in irons_lib/statue_textures, with parent folders
        // created as needed. Returns null and logs when writing fails.
        File file = new File(Minecraft.getInstance().gameDirectory, "irons_lib/statue_textures/" + name);
        try {
            file.getParentFile().mkdirs();
            image.writeToFile(file);
            return file;
        } catch (IOException e) {
            IronsLib.LOGGER.error("Could not export statue texture {}", file, e);
            return null;
        }
    }

    /**
     * Releases each cached texture from the texture manager before emptying the map.
     */
    public static void clear() { TEXTURES.values().forEach(holder -> Minecraft.getInstance().getTextureManager().release(holder.textureLocation())); TEXTURES.clear(); }
}
