/*
 * Fetches a JSON document of chronicle entries and profiles asynchronously each time initialize is
 * called, provided the URL property is set. The response is parsed on the HTTP client's thread. It
 * is then stored in PatreonData and sent to every online player on the server thread. shutdown
 * cancels any pending fetch and empties the stored data.
 */
package io.redspace.ironslib.patreon;

import com.google.gson.*;
import io.redspace.ironslib.*;
import io.redspace.ironslib.internal.network.*;
import io.redspace.ironslib.internal.network.packet.*;
import io.redspace.ironslib.patreon.data.*;
import java.net.*;
import java.net.http.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.server.*;

/** Fetches the Patreon document from the Patreon data service named by the system property irons_lib.patreon_url. */
public final class PatreonHandler {
    private static final String URL_PROPERTY = "irons_lib.patreon_url";
    private static final Gson GSON = new Gson();
    /**
     * The fetch started by initialize, kept so shutdown can cancel it. It is null when no fetch
     * was started or after shutdown.
     */
    private static CompletableFuture<?> fetch;

    private record PatreonDocument(List<ChronicleEntry> chronicle, List<ProfileResult> profiles) {}

    public static void initialize(MinecraftServer server) {
        String url = System.getProperty(URL_PROPERTY);
        if (url == null) {
            IronsLib.LOGGER.info("No Patreon data service is set ({}), so no Patreon data is fetched", URL_PROPERTY);
            return;
        }
        fetch = HttpClient.newHttpClient().sendAsync(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofString())
                .thenAccept(response -> {
                    // A parse failure here skips the update and goes to the error handler below.
                    PatreonDocument document = GSON.fromJson(response.body(), PatreonDocument.class);
                    // server.execute hands this work to the server thread, so PatreonData and the
                    // player list are touched only there.
                    server.execute(() -> {
                        PatreonData.getInstance().replaceWithChronicleAndProfiles(document.chronicle(), document.profiles());
                        var packet = new SyncPatreonDataPacket(document.chronicle(), document.profiles());
                        server.getPlayerList().getPlayers().forEach(player -> PlatformPacketDistributor.sendToPlayer(player, packet));
                    });
                })
                .exceptionally(error -> {
                    // A fetch that shutdown() cancelled needs no report.
                    if (!(error.getCause() instanceof CancellationException)) {
                        IronsLib.LOGGER.error("Failed to fetch Patreon data from {}", url, error);
                    }
                    return null;
                });
    }

    public static void shutdown() {
        if (fetch != null) {
            fetch.cancel(true);
            fetch = null;
        }
        // After this, every uuid reads as None until data is fetched again.
        PatreonData.getInstance().replaceWithChronicleAndProfiles(List.of(), List.of());
    }
}
