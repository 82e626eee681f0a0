/*
 * Datapack loader for attribute remaps. On each reload it decodes every JSON file in the remap
 * folder into entries. It then replaces the registry's datapack entries with them and, if a server
 * is running, pushes the rebuilt table to all players.
 */
package io.redspace.ironslib.attribute.data_handler;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.mojang.serialization.JsonOps;

import io.redspace.ironslib.IronsLib;
import io.redspace.ironslib.attribute.AttributeRemapRegistry;
import io.redspace.ironslib.attribute.network.SyncAttributeRemapsPacket;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import org.jetbrains.annotations.NotNull;

public class AttributeRemapReloadListener extends SimpleJsonResourceReloadListener {
    private static final Gson GSON = new GsonBuilder().create();

    public AttributeRemapReloadListener() {
        super(GSON, "irons_lib_attribute_remap");
    }

    @Override
    protected void apply(@NotNull Map<ResourceLocation, JsonElement> resources, @NotNull ResourceManager manager, @NotNull ProfilerFiller profiler) {
        var remaps = new ArrayList<AttributeRemapEntry>();
        // An unparseable file is logged with its id and skipped. resultOrPartial can still supply
        // a partial result, which is added.
        resources.forEach((id, json) ->
                AttributeRemapEntry.CODEC.parse(JsonOps.INSTANCE, json)
                        .resultOrPartial(err -> IronsLib.LOGGER.error("Failed to parse attribute remap {}: {}", id, err))
                        .ifPresent(remaps::add)
        );

        // Replaces every earlier datapack entry, so remaps from removed files disappear.
        AttributeRemapRegistry.handleDatapackSync(remaps);

        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        // Without a running server there are no players to update, and players joining later get
        // the table from the login handler.
        if (server != null) {
            SyncAttributeRemapsPacket packet = AttributeRemapRegistry.buildSyncPacket();
            PacketDistributor.sendToAllPlayers(packet);
        }
    }
}
