package io.redspace.ironslib.transmog.client;

/** Implemented on every living entity by ClientLivingEntityMixin. */
public interface ITransmogPreview { boolean irons_lib$isTransmogPreview(); void irons_lib$setTransmogPreview(boolean isTransmogPreview); }
