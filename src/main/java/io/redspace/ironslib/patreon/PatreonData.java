/*
 * Process-wide store of chronicle entries and profile permissions, reached through getInstance.
 * replaceWithChronicleAndProfiles swaps both collections wholesale. The getters hand out read-only
 * views, so callers see later replacements but cannot edit them.
 */
package io.redspace.ironslib.patreon;

import io.redspace.ironslib.patreon.data.*;
import java.util.*;
import net.minecraft.world.entity.*;

public class PatreonData {
    private static final PatreonData INSTANCE = new PatreonData();
    private final List<ChronicleEntry> chronicleEntries = new ArrayList<>();
    private final Map<UUID, ProfileResult> profiles = new LinkedHashMap<>();

    public static PatreonData getInstance() { return INSTANCE; }

    public boolean isEmpty() { return chronicleEntries.isEmpty() && profiles.isEmpty(); }

    public List<ChronicleEntry> getChronicleEntries() { return Collections.unmodifiableList(chronicleEntries); }

    public Collection<ProfileResult> getProfileValues() { return Collections.unmodifiableCollection(profiles.values()); }

    public void replaceWithChronicleAndProfiles(List<ChronicleEntry> chronicle, List<ProfileResult> profiles) {
        this.chronicleEntries.clear();
        this.chronicleEntries.addAll(chronicle);
        this.profiles.clear();
        // Profiles are keyed by uuid; a repeated uuid keeps the last profile, at the first one's
        // position.
        profiles.forEach(profile -> this.profiles.put(profile.uuid(), profile));
    }

    public static PatreonPermissions getPatreonPermissions(Entity entity) { return getPatreonPermissions(entity.getUUID()); }

    public static PatreonPermissions getPatreonPermissions(UUID uuid) {
        ProfileResult profile = INSTANCE.profiles.get(uuid);
        // Players with no profile get None, and that includes every player before any data
        // arrives.
        return profile == null ? PatreonPermissions.None : profile.permissions();
    }
}
