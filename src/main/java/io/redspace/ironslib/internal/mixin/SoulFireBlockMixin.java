/*
 * Hooks the end of the fire block's entity-contact handler so that an entity touching soul fire is
 * passed to SoulFireHooks, which requests soul fire on the server or records a local guess on the
 * client.
 */
package io.redspace.ironslib.internal.mixin;

import io.redspace.ironslib.soulfire.SoulFireHooks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.SoulFireBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BaseFireBlock.class)
public class SoulFireBlockMixin {

    /**
     * Runs after the vanilla contact handling, so soul fire is requested after that handling has
     * changed the entity's fire ticks.
     */
    @Inject(method = "entityInside", at = @At("TAIL"))
    private void irons_lib$applySoulFireBlock(BlockState state, Level level, BlockPos pos, Entity entity, CallbackInfo ci) {
        // The mixin targets the shared base class, so this check keeps ordinary fire from marking
        // entities.
        if (state.getBlock() instanceof SoulFireBlock) {
            SoulFireHooks.onInsideSoulFire(entity);
        }
    }
}
