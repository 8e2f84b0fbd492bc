// Backend replacement for tests and the start command: the rewards SDK's campaign sync, click/handshake and impression logs, and campaign media.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Campaigns are stored per user under "cointech_live_campaigns" and "cointech_live_tabs" (user id
 * → campaign key → campaign, in the JSON form of BaseCampaignChannel). An image_url or click_url
 * (also of a campaign's tile_data) that starts with "/" is a path on this server and is answered
 * as an absolute URL. Logged events go to the
 * list "cointech_events"; {@link #countEvents} counts them.
 */
public final class CointechRoutes {
    private CointechRoutes() {
    }

    static void register(BackendServer server) {
        BackendState state = server.state();

        // The campaign fallback: GET FIREBASE_BE_SYNC_URL + user id, as ExecuteApiCall and
        // CointechSdk parse it ({"data": {"live_campaigns": {...}, "live_tabs": {...}}}).
        server.route("GET", "/campaigns/sync/{user_id}", request -> {
            String userId = request.param("user_id");
            String base = "http://" + request.header("Host");
            JsonObject data = new JsonObject();
            data.add("live_campaigns", campaignsOf(state, "cointech_live_campaigns", userId, base));
            data.add("live_tabs", campaignsOf(state, "cointech_live_tabs", userId, base));
            return BackendServer.Reply.ok(Json.status(true, "Campaigns", data));
        });

        // Click handshake: the campaign under campaign_metadata (/logs/events/campaign/) or, for
        // krishefield hosts, under event_metadata (/logs/events/handshake/).
        server.route("POST", "/logs/events/campaign/", request ->
                log(state, "campaign", request.json(), "campaign_metadata"));
        server.route("POST", "/logs/events/handshake/", request ->
                log(state, "handshake", request.json(), "event_metadata"));
        // Impression: {"user_id": ..., "campaign_metadata": {...}}, sent without an event_type.
        server.route("POST", "/logs/events/campaign_impression/", request -> {
            JsonObject body = request.json();
            if (!body.has("event_type")) body.addProperty("event_type", "impression");
            return log(state, "campaign_impression", body, "campaign_metadata");
        });

        // Campaign images: a plain square PNG in a colour picked from the name.
        server.route("GET", "/media/{name}", request -> {
            String name = request.param("name");
            if (!name.endsWith(".png")) return BackendServer.Reply.json(404, Json.status(false, "Not found: " + name));
            return new BackendServer.Reply(200, "image/png", png(name));
        });
    }

    /**
     * The number of stored events of eventType ("click", "impression") for campaignId; a null
     * argument matches any value.
     */
    public static int countEvents(BackendState state, String eventType, String campaignId) {
        synchronized (state) {
            int count = 0;
            for (JsonElement e : state.list("cointech_events")) {
                JsonObject event = e.getAsJsonObject();
                if (eventType != null && !eventType.equals(Json.str(event, "event_type"))) continue;
                if (campaignId != null && !campaignId.equals(Json.str(event, "campaign_id"))) continue;
                count++;
            }
            return count;
        }
    }

    private static BackendServer.Reply log(BackendState state, String endpoint, JsonObject body, String metadataKey) {
        JsonElement metadata = body.get(metadataKey);
        if (metadata == null || !metadata.isJsonObject()) {
            return BackendServer.Reply.json(400, Json.status(false, metadataKey + " is required"));
        }
        String campaignId = Json.str(metadata.getAsJsonObject(), "campaign_id");
        if (campaignId == null || campaignId.isEmpty()) {
            return BackendServer.Reply.json(400, Json.status(false, "campaign_id is required"));
        }
        JsonArray events = state.list("cointech_events");
        JsonObject event = new JsonObject();
        event.addProperty("event_id", events.size() + 1);
        event.addProperty("endpoint", endpoint);
        event.addProperty("event_type", Json.str(body, "event_type"));
        event.addProperty("user_id", Json.str(body, "user_id"));
        event.addProperty("campaign_id", campaignId);
        event.add("metadata", metadata.deepCopy());
        events.add(event);
        JsonObject data = new JsonObject();
        data.addProperty("event_id", events.size());
        return BackendServer.Reply.ok(Json.status(true, "Event logged", data));
    }

    private static JsonObject campaignsOf(BackendState state, String key, String userId, String base) {
        JsonObject out = new JsonObject();
        JsonElement stored = state.object(key).get(userId);
        if (stored == null || !stored.isJsonObject()) return out;
        for (Map.Entry<String, JsonElement> e : stored.getAsJsonObject().entrySet()) {
            out.add(e.getKey(), absolute(e.getValue().getAsJsonObject().deepCopy(), base));
        }
        return out;
    }

    /** The campaign with its own and its tiles' server paths made absolute. */
    private static JsonObject absolute(JsonObject campaign, String base) {
        for (String field : new String[]{"image_url", "click_url"}) {
            String value = Json.str(campaign, field);
            if (value != null && value.startsWith("/")) campaign.addProperty(field, base + value);
        }
        JsonElement tiles = campaign.get("tile_data");
        if (tiles != null && tiles.isJsonArray()) {
            for (JsonElement tile : tiles.getAsJsonArray()) {
                if (tile.isJsonObject()) absolute(tile.getAsJsonObject(), base);
            }
        }
        return campaign;
    }

    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) image.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
