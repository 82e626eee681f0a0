// Stand-in for FML's ModContainer.
package net.neoforged.fml;

import net.neoforged.bus.api.*;
import net.neoforged.neoforgespi.language.*;

public class ModContainer {
	private final IModInfo modInfo;
	private final IEventBus eventBus;
	public ModContainer(IModInfo modInfo, IEventBus eventBus) { this.modInfo = modInfo; this.eventBus = eventBus; }
	public String getModId() { return modInfo.getModId(); }
	public IModInfo getModInfo() { return modInfo; }
	public IEventBus getEventBus() { return eventBus; }
}
