// Stand-in for DataFixerUpper.
package com.mojang.serialization;
public enum JsonOps { INSTANCE }
