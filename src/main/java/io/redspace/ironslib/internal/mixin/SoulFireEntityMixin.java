package io.redspace.ironslib.internal.mixin;

import io.redspace.ironslib.soulfire.ISoulFireEntity;
import io.redspace.ironslib.soulfire.SoulFireHooks;
import io.redspace.ironslib.soulfire.SoulFireState;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds the soul-fire state to {@link Entity}, exposes the networked on-fire flag ({@code getSharedFlag}), and
 * reports every change of {@code remainingFireTicks} to {@link SoulFireHooks}.
 */
@Mixin(Entity.class)
public abstract class SoulFireEntityMixin implements ISoulFireEntity {

    /**
     * Shadowed so the old value can be read before setRemainingFireTicks overwrites it.
     */
    @Shadow private int remainingFireTicks;

    @Shadow
    protected abstract boolean getSharedFlag(int id);

    /**
     * One state per entity instance, created with it. SoulFireHooks reaches it by casting the
     * entity to ISoulFireEntity.
     */
    @Unique
    private final SoulFireState irons_lib$soulFireState = new SoulFireState();

    @Override
    public SoulFireState irons_lib$getSoulFireState() {
        return this.irons_lib$soulFireState;
    }

    @Override
    public boolean irons_lib$isOnFireShared() {
        // Index 0 is the on-fire bit among the synced shared flags, so the client sees the
        // server's value.
        return this.getSharedFlag(0);
    }

    /** Passes the old and new fire ticks on before the value is replaced, so a fresh burn can pick its type. */
    @Inject(method = "setRemainingFireTicks", at = @At("HEAD"))
    private void irons_lib$pickFireType(int ticks, CallbackInfo ci) {
        SoulFireHooks.onSetRemainingFireTicks((Entity) (Object) this, this.remainingFireTicks, ticks);
    }
}
