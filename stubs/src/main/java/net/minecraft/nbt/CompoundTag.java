// Stand-in for Minecraft.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag {
	private final Map<String, Object> tags = new HashMap<>();
	public void putUUID(String key, UUID value) { tags.put(key, value); }
	public boolean hasUUID(String key) { return tags.get(key) instanceof UUID; }
	public UUID getUUID(String key) { return (UUID) tags.get(key); }
	public void putString(String key, String value) { tags.put(key, value); }
	public String getString(String key) { return tags.get(key) instanceof String value ? value : ""; }
	public void putBoolean(String key, boolean value) { tags.put(key, value); }
	public boolean getBoolean(String key) { return tags.get(key) instanceof Boolean value && value; }
}
