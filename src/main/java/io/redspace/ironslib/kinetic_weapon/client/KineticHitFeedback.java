/*
 * Plays a kinetic hit's sound on the client at the attacker's position, at full volume and normal
 * pitch with no distance delay. Nothing plays when no world is loaded, when the attacker id is
 * unknown here, or when no sound was given.
 */
package io.redspace.ironslib.kinetic_weapon.client;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;

public final class KineticHitFeedback {
    public static void onKineticHit(int attackerId, Optional<Holder<SoundEvent>> hitSound) {
        ClientLevel level = Minecraft.getInstance().level;
        Entity attacker = level == null ? null : level.getEntity(attackerId);
        if (attacker != null && hitSound.isPresent()) {
            level.playLocalSound(attacker.getX(), attacker.getY(), attacker.getZ(), hitSound.get().value(), SoundSource.PLAYERS, 1.0F, 1.0F, false);
        }
    }
}
