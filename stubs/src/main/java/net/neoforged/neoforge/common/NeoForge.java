// Stand-in for NeoForge's NeoForge class: the game event bus, which refuses mod-bus events as NeoForge's does.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class NeoForge {
	public static final IEventBus EVENT_BUS = BusBuilder.builder().classChecker(type -> {
		if (IModBusEvent.class.isAssignableFrom(type)) {
			throw new IllegalArgumentException("This bus only accepts game events, not " + type.getName() + " (an IModBusEvent)");
		}
	}).build();
}
