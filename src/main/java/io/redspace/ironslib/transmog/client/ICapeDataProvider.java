/*
 * Exposes an object's CapeData through one prefixed accessor.
 */
package io.redspace.ironslib.transmog.client;

public interface ICapeDataProvider { CapeData irons_lib$getCapeData(); }
