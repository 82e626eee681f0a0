package io.redspace.ironslib.soulfire;

import io.redspace.ironslib.soulfire.network.ClientboundSoulFirePacket;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Tracks and syncs each entity's soul fire state; knows nothing about particles or lighting.
 */
@EventBusSubscriber(modid = "irons_lib")
public final class SoulFireHooks {

    /**
     * Entities whose soul value changed since the last flush. As a set, several changes in one
     * tick send at most one packet.
     */
    private static final Set<Entity> ENTITIES_TO_SYNC = new HashSet<>();

    private SoulFireHooks() {
    }

    static SoulFireState state(Entity entity) {
        return ((ISoulFireEntity) entity).irons_lib$getSoulFireState();
    }

    public static void onSetRemainingFireTicks(Entity entity, int oldTicks, int newTicks) {
        // Only a burn starting from zero or below counts, so topping up keeps the current type.
        // Example: 0 to 20 is fresh, 40 to 60 is not.
        boolean freshBurn = oldTicks <= 0 && newTicks > 0;
        if (!freshBurn) {
            return;
        }
        SoulFireState state = state(entity);
        if (entity.level().isClientSide()) {
            // Soul shows locally only if the synced on-fire flag is set and the server last said
            // soul. Otherwise a locally started burn shows as ordinary.
            state.localSoul = ((ISoulFireEntity) entity).irons_lib$isOnFireShared() && state.soul;
        }
        // a fresh burn is ordinary fire unless soul fire was requested this same game tick
        else if (state.soulRequestedAt != entity.level().getGameTime()) {
            setSoul(entity, state, false);
        }
    }

    public static void onInsideSoulFire(Entity entity) {
        if (entity.level().isClientSide()) {
            // the client only records its local guess; the server's state arrives by packet
            state(entity).localSoul = true;
        }
        else {
            SoulFireHelper.setSoulFire(entity, true);
        }
    }

    static void setSoul(Entity entity, SoulFireState state, boolean soul) {
        state.soul = soul;
        if (soul != state.sentSoul) {
            // Queued only when it differs from what was last sent. flush checks again, so true
            // then false within one tick sends nothing.
            ENTITIES_TO_SYNC.add(entity);
        }
    }

    /** Applies the server's soul fire state on the client. */
    public static void onSoulFirePacket(Entity entity, boolean soul) {
        // Only soul is written here. localSoul and sentSoul are left untouched on the client.
        state(entity).soul = soul;
    }

    /**
     * Collects what changed over a server tick and sends it at the end of the tick, at most once per entity and
     * only if the state still differs from what was last sent.
     */
    @SubscribeEvent
    public static void flush(ServerTickEvent.Post event) {
        for (Entity entity : ENTITIES_TO_SYNC) {
            SoulFireState state = state(entity);
            // Removed entities are skipped, and their sentSoul stays as it was.
            if (!entity.isRemoved() && state.soul != state.sentSoul) {
                state.sentSoul = state.soul;
                PacketDistributor.sendToPlayersTrackingEntityAndSelf(entity, new ClientboundSoulFirePacket(entity.getId(), state.soul));
            }
        }
        // Cleared after the loop, so the set is never changed while it is being iterated.
        ENTITIES_TO_SYNC.clear();
    }

    /** Tells a player who starts tracking an entity that it is on soul fire. */
    @SubscribeEvent
    public static void onStartTracking(PlayerEvent.StartTracking event) {
        Entity target = event.getTarget();
        // Only true is sent, because the client's new state already starts with soul false.
        if (event.getEntity() instanceof ServerPlayer player && state(target).soul) {
            PacketDistributor.sendToPlayer(player, new ClientboundSoulFirePacket(target.getId(), true));
        }
    }

    /** Resends a player's own soul fire state after a dimension change. */
    @SubscribeEvent
    public static void onChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        // The client's player state starts over at false after the change, so only true needs
        // resending.
        if (event.getEntity() instanceof ServerPlayer player && state(player).soul) {
            PacketDistributor.sendToPlayer(player, new ClientboundSoulFirePacket(player.getId(), true));
        }
    }
}
