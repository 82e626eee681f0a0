/*
 * Moves item attribute modifiers from remapped attributes onto their targets. For each modifier in
 * an item's attribute event, AttributeRemapRegistry is asked for a target attribute. When it finds
 * one, the modifier is taken off its original attribute and put on the target, in the same
 * equipment slot.
 */
package io.redspace.ironslib.attribute;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.event.*;

@EventBusSubscriber(modid = "irons_lib")
public class AttributeEventsHandler {
    /**
     * Removal runs before addition and both use the same modifier. When no target is found neither
     * callback runs, so the modifier stays where it was.
     */
    public static void handleAttributeEvent(AttributeInstance instance, BiConsumer<Holder<Attribute>, AttributeModifier> remove, BiConsumer<Holder<Attribute>, AttributeModifier> add) {
        AttributeRemapRegistry.findTarget(instance.attribute()).ifPresent(target -> {
            remove.accept(instance.attribute(), instance.modifier());
            add.accept(target, instance.modifier());
        });
    }

    @SubscribeEvent
    public static void onItemAttributeModifiers(ItemAttributeModifierEvent event) {
        // getModifiers() is a live view, so the entries are copied before any of them is moved.
        for (var entry : List.copyOf(event.getModifiers())) {
            handleAttributeEvent(AttributeInstance.from(entry),
                    (attribute, modifier) -> event.removeModifier(attribute, modifier.id()),
                    (attribute, modifier) -> event.addModifier(attribute, modifier, entry.slot()));
        }
    }
}
