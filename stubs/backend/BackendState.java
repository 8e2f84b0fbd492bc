// Backend replacement for tests and the start command: in-memory state, a fresh copy of /backend/seed.json per server.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * The parsed seed: collections such as "users", "tractor_models" and "thresholds" are arrays of
 * objects, "static_data" holds the versions and settings of exchange_static_data. Handlers change
 * {@link #data} in place; synchronize on this object outside a handler.
 */
public class BackendState {
    public final JsonObject data;

    public BackendState(JsonObject data) {
        this.data = data;
    }

    public static BackendState fromSeed() {
        try (InputStream in = BackendState.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IllegalStateException("/backend/seed.json is not on the class path");
            return new BackendState(Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The array under key, created empty when missing. */
    public JsonArray list(String key) {
        if (!data.has(key)) data.add(key, new JsonArray());
        return data.getAsJsonArray(key);
    }

    /** The object under key, created empty when missing. */
    public JsonObject object(String key) {
        if (!data.has(key)) data.add(key, new JsonObject());
        return data.getAsJsonObject(key);
    }

    /** The first item of list(key) whose field, read as a string, equals value; null if none. */
    public JsonObject find(String key, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : list(key)) {
            JsonObject item = e.getAsJsonObject();
            if (value.equals(Json.str(item, field))) return item;
        }
        return null;
    }
}
