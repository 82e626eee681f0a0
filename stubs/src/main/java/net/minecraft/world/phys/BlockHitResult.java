// Minecraft stand-in.
package net.minecraft.world.phys;
import net.minecraft.core.*;
public record BlockHitResult(Vec3 location, Direction getDirection, BlockPos getBlockPos, boolean inside) {}
