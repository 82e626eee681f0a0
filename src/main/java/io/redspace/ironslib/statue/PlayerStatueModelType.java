/*
 * Names the three player model shapes a statue can be drawn with.
 */
package io.redspace.ironslib.statue;

public enum PlayerStatueModelType {
    WIDE,
    SLIM,
    LEGACY
}
