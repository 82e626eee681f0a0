/*
 * Getter and setter for an object's transmog preview flag.
 */
package io.redspace.ironslib.transmog.client;

public interface ITransmogPreview { boolean irons_lib$isTransmogPreview(); void irons_lib$setTransmogPreview(boolean isTransmogPreview); }
