// FML stand-in.
package net.neoforged.fml;
import net.neoforged.bus.api.*;
import org.apache.maven.artifact.versioning.*;
public record ModContainer(String getModId, ArtifactVersion getVersion, IEventBus getEventBus) {
	/**
	 * Returns this container itself, not an IModInfo as in FML.
	 */
	public ModContainer getModInfo() { return this; }
}
