/*
 * Empty marker type for the curios proxy field in CompatHandler.
 */
package io.redspace.ironslib.internal.compat.curios;

public interface CuriosProxy {

}
