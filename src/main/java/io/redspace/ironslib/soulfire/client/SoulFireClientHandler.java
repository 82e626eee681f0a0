package io.redspace.ironslib.soulfire.client;

import io.redspace.ironslib.soulfire.SoulFireHooks;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;

public final class SoulFireClientHandler {
    /**
     * Applies the server's soul fire state to the client's entity, if the client has it.
     */
    public static void onSoulFire(int entityId, boolean soul) {
        ClientLevel level = Minecraft.getInstance().level;
        Entity entity = level == null ? null : level.getEntity(entityId);
        if (entity != null) {
            SoulFireHooks.onSoulFirePacket(entity, soul);
        }
    }
}
