/*
 * Persists a random server id and a cached copy of patron data with the world, using a record
 * codec assembled from the nested field codecs below. The static get looks the instance up through
 * computeIfAbsent with TYPE; when none is stored yet, the no-argument constructor supplies a fresh
 * random id, cache time zero and empty lists. setPatreonCache replaces the cached lists and marks
 * the data dirty so the next world save writes it. Names inside entries and profiles have every
 * byte bit-inverted before base64 encoding, and inverted back on decode.
 */
package io.redspace.ironslib.patreon;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.redspace.ironslib.patreon.data.ChronicleEntry;
import io.redspace.ironslib.patreon.data.PatreonPermissions;
import io.redspace.ironslib.patreon.data.ProfileResult;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

import org.jetbrains.annotations.Nullable;

public class IronsLibSaveData extends SavedData {
    /**
     * UUIDs are written in their standard string form; reading back relies on UUID.fromString,
     * which throws on a malformed string.
     */
    private static final Codec<UUID> UUID_CODEC = Codec.STRING.xmap(UUID::fromString, UUID::toString);

    // Obfuscation: names are stored as base64 of their UTF-8 bytes with every bit inverted.
    private static final Codec<String> OBFUSCATED_STRING_CODEC = ExtraCodecs.BASE64_STRING.xmap(
            bytes -> unxorName(bytes),
            s -> xorName(s)
    );
    /**
     * The name is stored under the key "profile", the same key the profile codec uses for its
     * username; pledge and bookCategory are plain ints.
     */
    private static final Codec<ChronicleEntry> CHRONICLE_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            OBFUSCATED_STRING_CODEC.fieldOf("profile").forGetter(ChronicleEntry::displayName),
            Codec.INT.fieldOf("pledge").forGetter(ChronicleEntry::pledge),
            Codec.INT.fieldOf("bookCategory").forGetter(ChronicleEntry::bookCategory)
    ).apply(instance, (displayName, pledge, bookCategory) -> new ChronicleEntry(displayName, pledge, bookCategory)));
    /**
     * Permissions are saved by enum ordinal, so reordering PatreonPermissions changes what
     * existing saves mean; an ordinal below zero or at or past the value count decodes to None
     * instead of failing the load.
     */
    private static final Codec<PatreonPermissions> PERMISSIONS_CODEC = Codec.INT.xmap(
            ord -> {
                var values = PatreonPermissions.values();
                return (ord >= 0 && ord < values.length) ? values[ord] : PatreonPermissions.None;
            },
            PatreonPermissions::ordinal);

    private static final Codec<ProfileResult> PROFILE_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            OBFUSCATED_STRING_CODEC.fieldOf("profile").forGetter(ProfileResult::username),
            UUID_CODEC.fieldOf("uuid").forGetter(ProfileResult::uuid),
            PERMISSIONS_CODEC.fieldOf("data").forGetter(ProfileResult::permissions)
    ).apply(instance, ProfileResult::new));

    /**
     * The apply call hands decoded values to the constructor by position, so this field order must
     * match its parameter order.
     */
    private static final Codec<IronsLibSaveData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            UUID_CODEC.fieldOf("ServerId").forGetter(IronsLibSaveData::getServerId),
            Codec.LONG.fieldOf("PatreonCacheTime").forGetter(IronsLibSaveData::getPatreonCacheTimestamp),
            CHRONICLE_CODEC.listOf().fieldOf("PatreonChronicle").forGetter(IronsLibSaveData::getCachedPatreonChronicle),
            PROFILE_CODEC.listOf().fieldOf("PatreonProfiles").forGetter(IronsLibSaveData::getCachedPatreonProfiles)
    ).apply(instance, IronsLibSaveData::new));

    /**
     * The no-argument constructor is the factory used when nothing is stored under irons_lib:data.
     */
    public static final SavedDataType<IronsLibSaveData> TYPE = new SavedDataType<>(
            Identifier.fromNamespaceAndPath("irons_lib", "data"),
            IronsLibSaveData::new,
            CODEC,
            null
    );

    private final UUID serverId;
    private long patreonCacheTimestamp;
    private List<ChronicleEntry> patreonChronicle;
    private List<ProfileResult> patreonProfiles;

    private IronsLibSaveData() {
        this(UUID.randomUUID(), 0L, new ArrayList<>(), new ArrayList<>());
    }

    /**
     * The lists are copied, so later edits to the caller's lists do not reach the saved data.
     */
    private IronsLibSaveData(UUID serverId, long patreonCacheTimestamp, List<ChronicleEntry> patreonChronicle, List<ProfileResult> patreonProfiles) {
        this.serverId = serverId;
        this.patreonCacheTimestamp = patreonCacheTimestamp;
        this.patreonChronicle = new ArrayList<>(patreonChronicle);
        this.patreonProfiles = new ArrayList<>();
        // Drop any null-UUID entries rather than persisting them: PROFILE_CODEC cannot
        // encode a null uuid, so a single bad entry would prevent the whole save from writing.
        for (ProfileResult result : patreonProfiles) {
            if (result.uuid() != null) {
                this.patreonProfiles.add(result);
            }
        }
    }

    public UUID getServerId() { return serverId; }
    public long getPatreonCacheTimestamp() { return patreonCacheTimestamp; }
    public List<ChronicleEntry> getCachedPatreonChronicle() { return patreonChronicle; }
    public List<ProfileResult> getCachedPatreonProfiles() { return patreonProfiles; }

    public void setPatreonCache(long timestamp, List<ChronicleEntry> chronicle, List<ProfileResult> profiles) {
        this.patreonCacheTimestamp = timestamp;
        // A null list is stored as an empty list, so the codec always has a list to write.
        this.patreonChronicle = chronicle != null ? new ArrayList<>(chronicle) : new ArrayList<>();
        this.patreonProfiles = profiles != null ? new ArrayList<>(profiles) : new ArrayList<>();
        this.setDirty();
    }

    @Nullable
    public static IronsLibSaveData get(MinecraftServer server) {
        // computeIfAbsent creates and registers a default instance on first call, so repeated
        // calls return the same object.
        return server.getDataStorage().computeIfAbsent(TYPE);
    }

    @Nullable
    public static UUID getOrCreateServerId(MinecraftServer server) {
        // The first call on a world creates the data and its random id; later calls and later
        // loads return that same id.
        IronsLibSaveData data = get(server);
        return data != null ? data.getServerId() : null;
    }

    // Each stored byte is the bitwise inverse of the plaintext byte at the same index.
    private static byte[] xorName(String value) {
        // A null name becomes an empty array, which unxorName turns back into an empty string.
        if (value == null) return new byte[0];
        byte[] plain = value.getBytes(StandardCharsets.UTF_8);
        byte[] key = new byte[plain.length];
        for (int i = 0; i < plain.length; i++) {
            // Each byte is inverted, for example 0x41 becomes 0xBE, and applying the same step
            // again restores 0x41.
            key[i] = (byte) ~plain[i];
        }
        return key;
    }

    private static String unxorName(byte[] key) {
        // Null or empty input returns an empty string without building a decoded array.
        if (key == null || key.length == 0) return "";
        byte[] plain = new byte[key.length];
        for (int i = 0; i < key.length; i++) {
            plain[i] = (byte) ~key[i];  // inverting again recovers the plaintext
        }
        return new String(plain, StandardCharsets.UTF_8);
    }
}
