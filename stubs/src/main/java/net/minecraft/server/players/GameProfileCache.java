// Stand-in for Minecraft's GameProfileCache: the profiles this server has seen.
package net.minecraft.server.players;

import com.mojang.authlib.*;
import java.util.*;

public class GameProfileCache {
	private final Map<String, GameProfile> profilesByName = new HashMap<>();
	public void add(GameProfile profile) { profilesByName.put(profile.getName().toLowerCase(Locale.ROOT), profile); }
	public Optional<GameProfile> get(String name) { return Optional.ofNullable(profilesByName.get(name.toLowerCase(Locale.ROOT))); }
}
