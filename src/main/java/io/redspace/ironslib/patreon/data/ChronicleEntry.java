/*
 * One chronicle entry: a display name with pledge and book category numbers.
 */
package io.redspace.ironslib.patreon.data;

public record ChronicleEntry(String displayName, int pledge, int bookCategory) {}
