/*
 * Declares the mod's game content with NeoForge deferred registers and attaches those registers to
 * the mod event bus. The content covers blocks, block entity types, items, data components, a menu
 * type, a sound event, a structure processor type and attributes. Each nested class owns a private
 * DeferredRegister and fills it through its static holder fields, so the entries exist once the
 * class is initialised. The game then creates each entry at registration time, and only after that
 * does a holder's get() resolve. A deprecated Legacy group repeats some entries under the
 * irons_patreon_lib namespace. AttributeRegistry also attaches every attribute it registers to
 * every entity type the attribute event offers.
 */
package io.redspace.ironslib.registry;

import io.redspace.ironslib.kinetic_weapon.AttackRange;
import io.redspace.ironslib.kinetic_weapon.KineticWeapon;
import io.redspace.ironslib.kinetic_weapon.UseEffects;
import io.redspace.ironslib.statue.StatueData;
import io.redspace.ironslib.statue.block.statue_block.player.LegacyPlayerStatueBlock;
import io.redspace.ironslib.statue.block.statue_block.player.LegacyPlayerStatueBlockEntity;
import io.redspace.ironslib.statue.block.statue_block.player.PlayerStatueBlock;
import io.redspace.ironslib.statue.block.statue_block.player.PlayerStatueBlockEntity;
import io.redspace.ironslib.statue.block.statue_block.player.PlayerStatueBlockItem;
import io.redspace.ironslib.statue.worldgen.RandomizePlayerStatueProcessor;
import io.redspace.ironslib.transmog.TransmogItemData;
import io.redspace.ironslib.transmog.block.transmog_table.LegacyTransmogTableBlock;
import io.redspace.ironslib.transmog.block.transmog_table.TransmogTableBlock;
import io.redspace.ironslib.transmog.block.transmog_table.TransmogTableMenu;

import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.PercentageAttribute;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.network.IContainerFactory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The nested classes are reached only through their static fields, so the first access in register
 * triggers their static initialisers and creates every holder.
 */
public class IronsLibRegistries {


    /**
     * Call once with the mod event bus during mod construction. Reading each register field
     * initialises its class, which registers all of that class's holders before the register is
     * added to the bus.
     */
    public static void register(IEventBus eventbus) {
        ItemRegistry.ITEMS.register(eventbus);
        BlockRegistry.BLOCKS.register(eventbus);
        BlockRegistry.BLOCK_ENTITIES.register(eventbus);
        ComponentRegistry.COMPONENTS.register(eventbus);
        MenuRegistry.MENUS.register(eventbus);
        SoundRegistry.SOUND_EVENTS.register(eventbus);
        StructureProcessorRegistry.STRUCTURE_PROCESSORS.register(eventbus);
        AttributeRegistry.ATTRIBUTES.register(eventbus);

        // Legacy Registries
        Legacy.ItemRegistry.ITEMS.register(eventbus);
        // The legacy registers use the irons_patreon_lib namespace, so entries with the same paths
        // as the irons_lib ones still get distinct ids. Legacy ITEMS holds no entries, so
        // registering it adds nothing.
        Legacy.BlockRegistry.BLOCKS.register(eventbus);
        Legacy.BlockRegistry.BLOCK_ENTITIES.register(eventbus);
        Legacy.ComponentRegistry.COMPONENTS.register(eventbus);
        Legacy.StructureProcessorRegistry.STRUCTURE_PROCESSORS.register(eventbus);
    }


    public static class BlockRegistry {
        private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "irons_lib");
        private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "irons_lib");

        /**
         * ofFullCopy takes over every block property of the crafting table, such as strength and
         * sound, for the transmog table.
         */
        public static final DeferredHolder<Block, Block> TRANSMOG_TABLE = BLOCKS.register("transmog_table", () -> new TransmogTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRAFTING_TABLE)));

        public static final DeferredHolder<Block, Block> PLAYER_STATUE_BLOCK = BLOCKS.register("player_statue", PlayerStatueBlock::new);
        /**
         * The get() inside the supplier runs only when block entity types are registered, after
         * blocks exist. The resulting type is valid only for the player statue block, and
         * build(null) supplies no data-fixer type.
         */
        public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PlayerStatueBlockEntity>> STATUE_BLOCK_ENTITY = BLOCK_ENTITIES.register("statue", () -> BlockEntityType.Builder.of(PlayerStatueBlockEntity::new, PLAYER_STATUE_BLOCK.get()).build(null));
    }

    public static class ComponentRegistry {
        private static final DeferredRegister<DataComponentType<?>> COMPONENTS = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "irons_lib");


        /**
         * The builder operator is applied inside the supplier, so the codecs it names are read
         * only when the component registry fires. T is inferred from the field type the result is
         * assigned to.
         */
        private static <T> DeferredHolder<DataComponentType<?>, DataComponentType<T>> register(String pName, UnaryOperator<DataComponentType.Builder<T>> pBuilder) {
            return COMPONENTS.register(pName, () -> pBuilder.apply(DataComponentType.builder()).build());
        }

        /**
         * Saved with CODEC and sent to clients with STREAM_CODEC. cacheEncoding keeps encoded
         * results so that equal values are not re-encoded each time.
         */
        public static final DeferredHolder<DataComponentType<?>, DataComponentType<TransmogItemData>> TRANSMOG = register("transmog", builder -> {
            return builder.persistent(TransmogItemData.CODEC).networkSynchronized(TransmogItemData.STREAM_CODEC).cacheEncoding();
        });

        /**
         * Has only a persistent codec and no networkSynchronized call, unlike TRANSMOG.
         */
        public static final DeferredHolder<DataComponentType<?>, DataComponentType<StatueData>> STATUE_ITEM_DATA = register("statue_item_data", builder -> {
            return builder.persistent(StatueData.CODEC).cacheEncoding();
        });

        /**
         * Persistent and network-synchronised, but unlike TRANSMOG it has no cacheEncoding, so
         * each save or sync encodes it afresh.
         */
        public static final DeferredHolder<DataComponentType<?>, DataComponentType<KineticWeapon>> KINETIC_WEAPON = register("kinetic_weapon", (builder) -> {
            return builder.persistent(KineticWeapon.CODEC).networkSynchronized(KineticWeapon.STREAM_CODEC);
        });

        public static final DeferredHolder<DataComponentType<?>, DataComponentType<UseEffects>> USE_EFFECTS = register("use_effects", (builder) -> {
            return builder.persistent(UseEffects.CODEC).networkSynchronized(UseEffects.STREAM_CODEC);
        });

        public static final DeferredHolder<DataComponentType<?>, DataComponentType<AttackRange>> ATTACK_RANGE = register("attack_range", (builder) -> {
            return builder.persistent(AttackRange.CODEC).networkSynchronized(AttackRange.STREAM_CODEC);
        });
    }

    public static class ItemRegistry {
        private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "irons_lib");

        /**
         * Shares the path player_statue with the block; block and item registries are separate, so
         * the ids do not clash.
         */
        public static final DeferredHolder<Item, Item> PLAYER_STATUE_BLOCK_ITEM = ITEMS.register("player_statue", () -> new PlayerStatueBlockItem(new Item.Properties()));
        /**
         * get() is deferred inside the supplier, so the block must be registered by the time items
         * are, which the game's registry order provides.
         */
        public static final DeferredHolder<Item, Item> TRANSMOG_TABLE_BLOCK_ITEM = ITEMS.register("transmog_table", () -> new BlockItem(BlockRegistry.TRANSMOG_TABLE.get(), new Item.Properties()));
    }

    public static class MenuRegistry {
        private static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "irons_lib");

        /**
         * IMenuTypeExtension.create builds a menu type whose factory also receives the extra
         * buffer the server writes when opening the menu. The holder is exposed only as a
         * Supplier.
         */
        private static <T extends AbstractContainerMenu> Supplier<MenuType<T>> registerMenuType(IContainerFactory<T> factory, String name) {
            return MENUS.register(name, () -> IMenuTypeExtension.create(factory));
        }

        /**
         * Registered as irons_lib:transmog_menu, a different path from the transmog_table block.
         */
        public static final Supplier<MenuType<TransmogTableMenu>> TRANSMOG_TABLE_MENU = registerMenuType(TransmogTableMenu::new, "transmog_menu");

    }

    public static class SoundRegistry {
        private static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(Registries.SOUND_EVENT, "irons_lib");

        private static DeferredHolder<SoundEvent, SoundEvent> registerSoundEvent(String name) {
            // The event id is irons_lib plus the given path. For example,
            // block.transmog_table.forge gives irons_lib:block.transmog_table.forge. Variable
            // range means no fixed hearing distance is set.
            return SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("irons_lib", name)));
        }


        public static DeferredHolder<SoundEvent, SoundEvent> TRANSMOG_TABLE_FORGE = registerSoundEvent("block.transmog_table.forge");
    }

    public static class StructureProcessorRegistry {
        private static final DeferredRegister<StructureProcessorType<?>> STRUCTURE_PROCESSORS = DeferredRegister.create(Registries.STRUCTURE_PROCESSOR, "irons_lib");

        /**
         * The outer lambda is the registry supplier. The inner lambda implements
         * StructureProcessorType itself, returning the processor's map codec.
         */
        public static final DeferredHolder<StructureProcessorType<?>, StructureProcessorType<RandomizePlayerStatueProcessor>> RANDOMIZE_PLAYER_STATUE_PROCESSOR_TYPE = STRUCTURE_PROCESSORS.register("randomize_player_statue", () -> () -> RandomizePlayerStatueProcessor.MAP_CODEC);
    }

    /**
     * Groups the entries registered under irons_patreon_lib, kept separate from the current
     * irons_lib content.
     */
    @Deprecated()
    public static final class Legacy {
        @Deprecated
        public static class BlockRegistry {
            private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "irons_patreon_lib");
            private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "irons_patreon_lib");

            /**
             * Same path and crafting-table properties as the current table, but built as
             * LegacyTransmogTableBlock under the legacy namespace.
             */
            public static final DeferredHolder<Block, Block> TRANSMOG_TABLE = BLOCKS.register("transmog_table", () -> new LegacyTransmogTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRAFTING_TABLE)));

            public static final DeferredHolder<Block, Block> PLAYER_STATUE_BLOCK = BLOCKS.register("player_statue", LegacyPlayerStatueBlock::new);
            /**
             * Bound to the legacy statue block, so the legacy and current statues each have their
             * own block entity type.
             */
            public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<LegacyPlayerStatueBlockEntity>> STATUE_BLOCK_ENTITY = BLOCK_ENTITIES.register("statue", () -> BlockEntityType.Builder.of(LegacyPlayerStatueBlockEntity::new, PLAYER_STATUE_BLOCK.get()).build(null));
        }

        @Deprecated
        public static class ComponentRegistry {
            private static final DeferredRegister<DataComponentType<?>> COMPONENTS = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "irons_patreon_lib");

            private static <T> DeferredHolder<DataComponentType<?>, DataComponentType<T>> register(String pName, UnaryOperator<DataComponentType.Builder<T>> pBuilder) {
                return COMPONENTS.register(pName, () -> pBuilder.apply(DataComponentType.builder()).build());
            }

            /**
             * Mirrors the current TRANSMOG and STATUE_ITEM_DATA components under the legacy
             * namespace. The kinetic weapon components have no legacy counterpart.
             */
            public static final DeferredHolder<DataComponentType<?>, DataComponentType<TransmogItemData>> TRANSMOG = register("transmog", builder -> {
                return builder.persistent(TransmogItemData.CODEC).networkSynchronized(TransmogItemData.STREAM_CODEC).cacheEncoding();
            });

            public static final DeferredHolder<DataComponentType<?>, DataComponentType<StatueData>> STATUE_ITEM_DATA = register("statue_item_data", builder -> {
                return builder.persistent(StatueData.CODEC).cacheEncoding();
            });
        }

        @Deprecated
        public static class ItemRegistry {
            /**
             * Declares no entries; only its registration in register refers to it.
             */
            private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "irons_patreon_lib");
        }

        @Deprecated
        public static class StructureProcessorRegistry {
            private static final DeferredRegister<StructureProcessorType<?>> STRUCTURE_PROCESSORS = DeferredRegister.create(Registries.STRUCTURE_PROCESSOR, "irons_patreon_lib");

            /**
             * Same double-lambda pattern as the current processor type and the same codec,
             * registered as irons_patreon_lib:randomize_player_statue.
             */
            public static final DeferredHolder<StructureProcessorType<?>, StructureProcessorType<RandomizePlayerStatueProcessor>> RANDOMIZE_PLAYER_STATUE_PROCESSOR_TYPE = STRUCTURE_PROCESSORS.register("randomize_player_statue", () -> () -> RandomizePlayerStatueProcessor.MAP_CODEC);
        }
    }

    @EventBusSubscriber(modid = "irons_lib", bus = EventBusSubscriber.Bus.MOD)
    public static final class AttributeRegistry {
        private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(Registries.ATTRIBUTE, "irons_lib");

        private static DeferredHolder<Attribute, Attribute> registerPercent(String name) {
            // The translation key is built from the path. For example, mining_speed gives
            // attribute.name.irons_lib.mining_speed. The default is 1.0 within 0 to 1024, and
            // setSyncable sends values to clients.
            return ATTRIBUTES.register(name, () -> new PercentageAttribute("attribute.name.irons_lib." + name, 1.0, 0.0, 1024).setSyncable(true));
        }

        private static DeferredHolder<Attribute, Attribute> registerRanged(String name) {
            // Same key pattern and upper bound as the percent helper, but with a default of 0.0,
            // so an unmodified entity has none of the effect.
            return ATTRIBUTES.register(name, () -> new RangedAttribute("attribute.name.irons_lib." + name, 0.0, 0.0, 1024).setSyncable(true));
        }

        @SubscribeEvent
        public static void modifyEntityAttributes(EntityAttributeModificationEvent event) {
            event.getTypes().forEach(entity -> {
                ATTRIBUTES.getEntries().forEach(attribute -> {
                    if (!event.has(entity, attribute)) {
                        event.add(entity, attribute);
                    }
                });
            });
        }

        /**
         * Only ARMOR_PIERCE is a plain ranged attribute with default 0. The other seven are
         * percentage attributes with default 1.0.
         */
        public static final DeferredHolder<Attribute, Attribute> ARMOR_PIERCE = registerRanged("armor_pierce");
        public static final DeferredHolder<Attribute, Attribute> MINING_SPEED = registerPercent("mining_speed");
        public static final DeferredHolder<Attribute, Attribute> EXPERIENCE_GAINED = registerPercent("experience_gained");
        public static final DeferredHolder<Attribute, Attribute> ARROW_DAMAGE = registerPercent("arrow_damage");
        public static final DeferredHolder<Attribute, Attribute> PROJECTILE_DAMAGE = registerPercent("projectile_damage");
        public static final DeferredHolder<Attribute, Attribute> CRIT_DAMAGE = registerPercent("crit_damage");
        public static final DeferredHolder<Attribute, Attribute> DODGE_CHANCE = registerPercent("dodge_chance");
        public static final DeferredHolder<Attribute, Attribute> HEALING_RECEIVED = registerPercent("healing_received");
    }
}
