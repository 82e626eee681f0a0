package io.redspace.ironslib.transmog.client;

/** Implemented on every living entity by ClientLivingEntityMixin. */
public interface ICapeDataProvider { CapeData irons_lib$getCapeData(); }
