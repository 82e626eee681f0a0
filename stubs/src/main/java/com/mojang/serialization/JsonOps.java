// Stand-in for DataFixerUpper.
package com.mojang.serialization;


public final class JsonOps { public static final JsonOps INSTANCE = new JsonOps(); }
