/*
 * Client-side helpers that open the statue pose screen, scatter crit particles over a block region
 * and drop the cached statue textures.
 */
package io.redspace.ironslib.internal.client;

import io.redspace.ironslib.statue.client.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;

public class ClientHelper {
    public static void openStatuePoseScreen(BlockPos pos) { Minecraft.getInstance().setScreen(new StatuePoseScreen(pos)); }

    public static void spawnCritParticlesInArea(BlockPos minPos, BlockPos maxPos) {
        ClientLevel level = Minecraft.getInstance().level;
        if (level == null) {
            return;
        }
        // betweenClosed includes both corners, so (0,0,0) to (1,0,1) gives four blocks, and each
        // gets one motionless particle at a random point inside its cube.
        for (BlockPos pos : BlockPos.betweenClosed(minPos, maxPos)) {
            level.addParticle(ParticleTypes.CRIT, pos.getX() + level.random.nextDouble(), pos.getY() + level.random.nextDouble(), pos.getZ() + level.random.nextDouble(), 0.0, 0.0, 0.0);
        }
    }

    public static void onPayloadRefresh() { StatueTextureManager.clear(); }
}
