package io.redspace.ironslib.soulfire;

/**
 * Everything the library knows about an entity's soul fire, in one place.
 */
public final class SoulFireState {

    boolean soul;
    boolean localSoul;
    /**
     * Long.MIN_VALUE never equals a real game time, so no soul request counts until one is made.
     */
    long soulRequestedAt = Long.MIN_VALUE;

    /** What the wire last told the tracking clients: equal to {@code soul} when there is nothing to send. */
    boolean sentSoul;
}
