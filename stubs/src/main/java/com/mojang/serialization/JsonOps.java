// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.*;

public final class JsonOps { public static final JsonOps INSTANCE = new JsonOps(); }
