package io.redspace.ironslib.soulfire;

import net.minecraft.world.entity.Entity;

/**
 * Set soul fire from wherever you know it: a spell landing, a weapon lit, a mob spawning already burning.
 */
public final class SoulFireHelper {

    private SoulFireHelper() {
    }

    /**
     * Ignites an entity with soul fire lasting a number of ticks.
     * <p>
     * Tick-counted like {@code igniteForTicks}.
     */
    public static void igniteSoul(Entity entity, int ticks) {
        // Server only. Clients learn the state from ClientboundSoulFirePacket.
        if (entity.level().isClientSide()) {
            return;
        }
        // The ignition marks a fresh burn as ordinary fire. setSoulFire then overrides that in the
        // same tick, and flush sends only the final state.
        entity.igniteForTicks(ticks);
        setSoulFire(entity, true);
    }

    /** Set the soul fire state of an entity: <code>true</code> for soul fire, <code>false</code> for ordinary fire. */
    public static void setSoulFire(Entity entity, boolean soul) {
        if (entity.level().isClientSide()) {
            return;
        }
        SoulFireState state = SoulFireHooks.state(entity);
        if (soul) {
            // The stamp lets a fresh burn later in this same game tick keep soul fire instead of
            // being reset to ordinary.
            state.soulRequestedAt = entity.level().getGameTime();
        }
        SoulFireHooks.setSoul(entity, state, soul);
    }

    /** Whether an entity is on soul fire. Always <code>false</code> for entities not on fire. */
    public static boolean isSoulFire(Entity entity) {
        if (!entity.isOnFire()) {
            return false;
        }
        SoulFireState state = SoulFireHooks.state(entity);
        // while the client counts its own fire ticks, use the type it picked locally
        if (entity.level().isClientSide() && entity.getRemainingFireTicks() > 0) {
            return state.localSoul;
        }
        return state.soul;
    }
}
