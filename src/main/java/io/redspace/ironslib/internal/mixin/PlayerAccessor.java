/*
 * Exposes the private static DATA_PLAYER_MODE_CUSTOMISATION entity data key of Player through a
 * static accessor.
 */
package io.redspace.ironslib.internal.mixin;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Player.class)
public interface PlayerAccessor {
    @Accessor("DATA_PLAYER_MODE_CUSTOMISATION")
    static EntityDataAccessor<Byte> getDataPlayerModeCustomisation() {
        // Mixin replaces this body at runtime. The throw runs only if the accessor was never
        // applied.
        throw new AssertionError();
    }
}
