// Stand-in for Minecraft.
package net.minecraft.core;

import com.mojang.serialization.*;
import java.util.*;

public final class UUIDUtil { public static final Codec<UUID> CODEC = Codec.STRING.xmap(UUID::fromString, UUID::toString); }
