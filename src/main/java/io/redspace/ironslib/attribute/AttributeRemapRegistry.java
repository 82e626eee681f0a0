package io.redspace.ironslib.attribute;

import io.redspace.ironslib.IronsLib;
import io.redspace.ironslib.attribute.data_handler.AttributeRemapEntry;
import io.redspace.ironslib.attribute.network.SyncAttributeRemapsPacket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.neoforged.fml.ModList;

public final class AttributeRemapRegistry {
    ///  Remaps are ignored if either namespace isn't loaded
    public static void register(Holder<Attribute> from, Holder<Attribute> to) {
        from.unwrapKey().ifPresent(fromKey -> to.unwrapKey().ifPresent(toKey -> register(fromKey.location(), toKey.location())));
    }

    ///  Remaps are ignored if either namespace isn't loaded
    public static void register(ResourceLocation from, ResourceLocation to) {
        // One remap per source: registering the same source again replaces its earlier target.
        REGISTERED.removeIf(entry -> entry.from().equals(from));
        REGISTERED.add(new AttributeRemapEntry(from, to));
        rebuild();
    }

    ///  Remaps are ignored if either namespace isn't loaded
    public static void register(ResourceLocation from, Holder<Attribute> to) {
        to.unwrapKey().ifPresent(toKey -> register(from, toKey.location()));
    }

    ///  Remaps are ignored if either namespace isn't loaded
    public static void register(Holder<Attribute> from, ResourceLocation to) {
        from.unwrapKey().ifPresent(fromKey -> register(fromKey.location(), to));
    }

    /**
     * Replaces every datapack remap. An empty list clears them, while code-registered remaps stay.
     */
    public static void handleDatapackSync(List<AttributeRemapEntry> entries) {
        DATAPACK.clear();
        DATAPACK.addAll(entries);
        rebuild();
    }

    public static SyncAttributeRemapsPacket buildSyncPacket() {
        // Holders in REMAPS come from registry lookups, so their keys are present. Only remaps
        // that resolved are sent.
        List<AttributeRemapEntry> entries = REMAPS.entrySet().stream().map(entry -> new AttributeRemapEntry(
                entry.getKey().unwrapKey().orElseThrow().location(),
                entry.getValue().unwrapKey().orElseThrow().location())
        ).toList();
        return new SyncAttributeRemapsPacket(entries);
    }

    /**
     * Empty when the attribute has no remap.
     */
    public static Optional<Holder<Attribute>> findTarget(Holder<Attribute> source) {
        return Optional.ofNullable(REMAPS.get(source));
    }

    /// Backing fields

    /// Registered entries
    private static final List<AttributeRemapEntry> REGISTERED = new ArrayList<>();
    /// Server Entries
    private static final List<AttributeRemapEntry> DATAPACK = new ArrayList<>();
    /// Methods

    private static void rebuild() {
        // Datapack entries are applied after registered ones, so for the same source the datapack
        // target wins.
        REMAPS.clear();
        applyEntries(REGISTERED);
        applyEntries(DATAPACK);
    }

    private static void applyEntries(List<AttributeRemapEntry> entries) {
        for (AttributeRemapEntry entry : entries) {
            if (entry.from().equals(entry.to())) {
                IronsLib.LOGGER.warn("[Attribute Remapper] Skipping self-remap for {}", entry.from());
                continue;
            }

            // Entries for unloaded namespaces stay stored and are checked again on every rebuild.
            if (!ModList.get().isLoaded(entry.from().getNamespace()) || !ModList.get().isLoaded(entry.to().getNamespace())) {
                continue;
            }

            Optional<Holder.Reference<Attribute>> from = BuiltInRegistries.ATTRIBUTE.getHolder(entry.from());
            Optional<Holder.Reference<Attribute>> to = BuiltInRegistries.ATTRIBUTE.getHolder(entry.to());
            if (from.isEmpty() || to.isEmpty()) {
                // This can happen if datapack/data remaps target unrecognized location
                IronsLib.LOGGER.error("[Attribute Remapper] Unknown attribute remap {} -> {} (missing registry entry)", entry.from(), entry.to());
                continue;
            }
            REMAPS.put(from.get(), to.get());
            // Relax any entries that pointed at the remapped key
            relax();
        }
    }

    /**
     * Collapses chains. With A->B and B->C, the map becomes A->C and B has no remap
     * of its own. It runs after each insertion, so chains collapse as entries are added.
     */
    private static void relax() {
        if (REMAPS.isEmpty()) {
            return;
        }
        HashSet<Holder<Attribute>> toCollapse = new HashSet<>();
        for (var entry : REMAPS.entrySet()) {
            if (REMAPS.containsKey(entry.getValue())) {
                toCollapse.add(entry.getValue());
            }
        }
        // One step per remap at most, so a cycle ends too.
        for (var entry : REMAPS.entrySet()) {
            for (int i = 0; i < REMAPS.size() && toCollapse.contains(entry.getValue()); i++) {
                entry.setValue(REMAPS.get(entry.getValue()));
            }
        }
        REMAPS.keySet().removeAll(toCollapse);
    }

    /// Target Map
    private static final Map<Holder<Attribute>, Holder<Attribute>> REMAPS = new HashMap<>();
}
