// Minecraft stand-in.
package net.minecraft.nbt;
import java.util.*;
/**
 * Holds plain Java objects; Minecraft keeps typed tags and stores a UUID as an int array.
 */
public class CompoundTag extends HashMap<String, Object> {
	public void putUUID(String key, UUID value) { put(key, value); }
	public boolean hasUUID(String key) { return get(key) instanceof UUID; }
	public UUID getUUID(String key) { return (UUID) get(key); }
	public void putString(String key, String value) { put(key, value); }
	public String getString(String key) { return get(key) instanceof String value ? value : ""; }
	public void putBoolean(String key, boolean value) { put(key, value); }
	public boolean getBoolean(String key) { return get(key) instanceof Boolean value && value; }
}
