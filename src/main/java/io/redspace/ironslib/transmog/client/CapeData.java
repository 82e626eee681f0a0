/*
 * Empty class with no state, returned through ICapeDataProvider.
 */
package io.redspace.ironslib.transmog.client;

public class CapeData {}
