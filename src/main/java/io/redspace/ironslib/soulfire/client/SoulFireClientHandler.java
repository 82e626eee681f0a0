/*
 * Resolves a soul-fire packet's entity id in the client world and passes the entity and the flag
 * to SoulFireHooks. The packet is dropped when the id is unknown or no world is loaded.
 */
package io.redspace.ironslib.soulfire.client;

import io.redspace.ironslib.soulfire.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.world.entity.*;

public final class SoulFireClientHandler {
    public static void onSoulFire(int entityId, boolean soul) {
        ClientLevel level = Minecraft.getInstance().level;
        Entity entity = level == null ? null : level.getEntity(entityId);
        if (entity != null) {
            SoulFireHooks.onSoulFirePacket(entity, soul);
        }
    }
}
