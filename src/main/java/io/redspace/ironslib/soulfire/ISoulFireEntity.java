package io.redspace.ironslib.soulfire;

/**
 * SoulFireEntityMixin implements this on every Entity, so any Entity can be cast to it.
 */
public interface ISoulFireEntity {

    SoulFireState irons_lib$getSoulFireState();

    /** The networked on-fire flag (shared flag 0). */
    boolean irons_lib$isOnFireShared();
}
