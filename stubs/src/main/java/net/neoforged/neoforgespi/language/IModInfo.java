// Stand-in for NeoForge's IModInfo.
package net.neoforged.neoforgespi.language;

import org.apache.maven.artifact.versioning.*;

public interface IModInfo { String getModId(); ArtifactVersion getVersion(); }
