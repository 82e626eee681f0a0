// Stand-in for FML.
package net.neoforged.fml;

import net.neoforged.bus.api.*;
import net.neoforged.neoforgespi.language.*;
import org.apache.maven.artifact.versioning.*;
public record ModContainer(String getModId, ArtifactVersion version, IEventBus getEventBus) {
	public IModInfo getModInfo() { return () -> version; }
}
