package io.redspace.ironslib.transmog.client;

/** Per-entity cape state, one instance for each living entity. */
public class CapeData {}
