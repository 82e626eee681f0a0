/*
 * Passes curios item attribute modifiers through AttributeEventsHandler. Each construction
 * registers the listener on the NeoForge event bus once more.
 */
package io.redspace.ironslib.internal.compat.curios;

import io.redspace.ironslib.attribute.AttributeEventsHandler;
import io.redspace.ironslib.attribute.AttributeInstance;

import net.neoforged.neoforge.common.NeoForge;

import top.theillusivec4.curios.api.event.CurioAttributeModifierEvent;

public class CuriosProxyImpl implements CuriosProxy {
    public CuriosProxyImpl() {
        NeoForge.EVENT_BUS.addListener(CuriosProxyImpl::handleCuriosModifiers);
    }

    public static void handleCuriosModifiers(CurioAttributeModifierEvent event) {
        for (var entry : event.getModifiers().entries()) {
            // Each attribute and modifier pair goes to the handler, which is given the event's
            // remove and add methods as callbacks.
            AttributeEventsHandler.handleAttributeEvent(AttributeInstance.of(entry.getKey(), entry.getValue()), event::removeModifier, event::addModifier);
        }
    }
}
