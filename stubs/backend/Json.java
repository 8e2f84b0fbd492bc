// Backend replacement for tests and the start command: Gson helpers shared by the endpoint modules.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class Json {
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    /** Parses a JSON object; null or blank text gives an empty object. */
    public static JsonObject parse(String text) {
        if (text == null || text.trim().isEmpty()) return new JsonObject();
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** {"status": status, "message": message}, the envelope the app reads. */
    public static JsonObject status(boolean status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    /** The envelope with "data" added. */
    public static JsonObject status(boolean status, String message, JsonElement data) {
        JsonObject o = status(status, message);
        o.add("data", data);
        return o;
    }

    /** A member as a string (numbers and booleans in their JSON text), or null when absent or null. */
    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
