// Stand-in for DataFixerUpper's DynamicOps: JSON is the only format here (JsonOps).
package com.mojang.serialization;

public interface DynamicOps<T> {}
