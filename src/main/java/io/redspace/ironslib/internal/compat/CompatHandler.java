/*
 * Sets up optional links to other mods and registers attribute remaps. CURIOS_PROXY starts as an
 * empty implementation and is replaced by CuriosProxyImpl only when the curios mod is loaded, so
 * callers can use the field without checking. init then pairs six of this library's attributes
 * with external attribute ids.
 */
package io.redspace.ironslib.internal.compat;

import io.redspace.ironslib.attribute.AttributeRemapRegistry;
import io.redspace.ironslib.internal.compat.curios.CuriosProxy;
import io.redspace.ironslib.internal.compat.curios.CuriosProxyImpl;
import io.redspace.ironslib.registry.IronsLibRegistries;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.ModList;

public class CompatHandler {
    /**
     * Public and mutable so that a MOD_MAP runnable can swap it during init.
     */
    public static CuriosProxy CURIOS_PROXY = new CuriosProxy() {};

    /**
     * Keyed by mod id. Each runnable runs only when that mod is loaded. Map.of rejects duplicate
     * keys.
     */
    private static final Map<String, Runnable> MOD_MAP = Map.of(
            "curios", () -> CURIOS_PROXY = new CuriosProxyImpl()
    );

    public static void init() {
        MOD_MAP.forEach((modid, supplier) -> {
            if (ModList.get().isLoaded(modid)) {
                supplier.run();
            }
        });

        // ResourceLocation.parse throws on a malformed id. What each pairing does is decided
        // inside AttributeRemapRegistry.
        AttributeRemapRegistry.register(IronsLibRegistries.AttributeRegistry.ARMOR_PIERCE, ResourceLocation.parse("apothic_attributes:armor_pierce"));
        AttributeRemapRegistry.register(IronsLibRegistries.AttributeRegistry.MINING_SPEED, ResourceLocation.parse("apothic_attributes:mining_speed"));
        AttributeRemapRegistry.register(IronsLibRegistries.AttributeRegistry.EXPERIENCE_GAINED, ResourceLocation.parse("apothic_attributes:experience_gained"));
        AttributeRemapRegistry.register(IronsLibRegistries.AttributeRegistry.ARROW_DAMAGE, ResourceLocation.parse("apothic_attributes:arrow_damage"));
        AttributeRemapRegistry.register(IronsLibRegistries.AttributeRegistry.CRIT_DAMAGE, ResourceLocation.parse("apothic_attributes:crit_damage"));
        AttributeRemapRegistry.register(IronsLibRegistries.AttributeRegistry.DODGE_CHANCE, ResourceLocation.parse("apothic_attributes:dodge_chance"));
    }
}
