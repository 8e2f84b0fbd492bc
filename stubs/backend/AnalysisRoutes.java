// Backend replacement for tests and the start command: the issue-analysis endpoints of a ticket (day summary and compressed day route, last location, fuel levels, lock data).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Each endpoint takes a ticket id and answers for the ticket's device: the trips of the ticket's
 * date from "trip_days" (stored totals, patches with their outline points, commutes with their
 * route points), the last location from "device_tracking", the daily fuel levels from
 * "device_fuel" and the lock rows from "device_lock". The summary gives each patch its centroid
 * and each commute six points of its route; the day detail sends the outlines and routes
 * compressed as the app's TripDetailDecompressionUtils reads them. The summary, tracking and lock
 * calls carry the user-id header, which must name a stored user.
 */
final class AnalysisRoutes {
    /** The app's base-40 alphabet; ',' ends each encoded list. */
    private static final String MAGIC = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ~!@#$%^&*_+|:<>?-=.,/";
    private static final int BASE = 40;

    private AnalysisRoutes() {
    }

    static void register(BackendServer server) {
        BackendState state = server.state();

        server.route("GET", "/cms/summary/day/{id}/", request -> {
            if (state.find("users", "user_id", request.header("user-id")) == null) {
                return BackendServer.Reply.ok(Json.status(false, "Unknown user"));
            }
            JsonObject day = tripDay(state, request.param("id"));
            if (day == null) {
                // The app reads an empty "data" as "no summary" and shows the message.
                return BackendServer.Reply.ok(Json.status(true, "No trips on this day", new JsonObject()));
            }
            JsonObject data = totals(day);
            JsonArray patches = new JsonArray();
            for (JsonElement e : day.getAsJsonArray("patches")) {
                JsonObject patch = e.getAsJsonObject();
                JsonObject summary = new JsonObject();
                for (String key : new String[]{"id", "patch_tag", "area", "duration", "fuel", "radius"}) {
                    summary.add(key, patch.get(key));
                }
                JsonArray points = patch.getAsJsonArray("points");
                double lat = 0, lon = 0;
                for (JsonElement p : points) {
                    lat += p.getAsJsonArray().get(0).getAsDouble();
                    lon += p.getAsJsonArray().get(1).getAsDouble();
                }
                summary.addProperty("centroid_lat", lat / points.size());
                summary.addProperty("centroid_lon", lon / points.size());
                patches.add(summary);
            }
            data.add("patches", patches);
            JsonArray commutes = new JsonArray();
            for (JsonElement e : day.getAsJsonArray("commutes")) {
                JsonObject commute = e.getAsJsonObject();
                JsonArray points = commute.getAsJsonArray("points");
                JsonObject summary = new JsonObject();
                summary.add("id", commute.get("id"));
                String[] names = {"start", "p20", "p40", "p60", "p80", "end"};
                for (int i = 0; i < names.length; i++) {
                    JsonObject point = new JsonObject();
                    point.add("coordinate", points.get(i * (points.size() - 1) / 5));
                    summary.add(names[i], point);
                }
                commutes.add(summary);
            }
            data.add("commutes", commutes);
            return BackendServer.Reply.ok(Json.status(true, "", data));
        });

        server.route("GET", "/cms/details/day/{id}/", request -> {
            JsonObject day = tripDay(state, request.param("id"));
            if (day == null) {
                return BackendServer.Reply.ok(Json.status(false, "No trips on this day"));
            }
            JsonObject data = new JsonObject();
            data.add("computationId", day.get("computationId"));
            data.add("dateId", day.get("date"));
            data.add("date", day.get("date"));
            data.add("device_fk_id", day.get("device_id"));
            data.add("commutes", compress(day.getAsJsonArray("commutes")));
            data.add("patches", compress(day.getAsJsonArray("patches")));
            return BackendServer.Reply.ok(Json.status(true, "Day details", data));
        });

        server.route("GET", "/cms/tracking/details/{id}/", request -> {
            if (state.find("users", "user_id", request.header("user-id")) == null) {
                return BackendServer.Reply.ok(Json.status(false, "Unknown user"));
            }
            JsonObject tracking = forDevice(state, "device_tracking", request.param("id"));
            return tracking == null ? BackendServer.Reply.ok(Json.status(false, "No location for this device"))
                    : BackendServer.Reply.ok(Json.status(true, "", withoutDevice(tracking)));
        });

        server.route("GET", "/cms/details/fuel/{id}", request -> {
            JsonObject fuel = forDevice(state, "device_fuel", request.param("id"));
            return fuel == null ? BackendServer.Reply.ok(Json.status(false, "No fuel data for this device"))
                    : BackendServer.Reply.ok(Json.status(true, "", withoutDevice(fuel)));
        });

        server.route("GET", "/cms/debug/{id}/", request -> {
            if (state.find("users", "user_id", request.header("user-id")) == null) {
                return BackendServer.Reply.ok(Json.status(false, "Unknown user"));
            }
            JsonObject lock = forDevice(state, "device_lock", request.param("id"));
            return lock == null ? BackendServer.Reply.ok(Json.status(false, "No lock data for this device"))
                    : BackendServer.Reply.ok(Json.status(true, "", withoutDevice(lock)));
        });
    }

    /** The stored day of the ticket's device on the ticket's date, or null. */
    private static JsonObject tripDay(BackendState state, String ticketId) {
        JsonObject ticket = state.find("tickets", "ticket_id", ticketId);
        if (ticket == null) return null;
        for (JsonElement e : state.list("trip_days")) {
            JsonObject day = e.getAsJsonObject();
            if (Json.str(ticket, "device_id").equals(Json.str(day, "device_id"))
                    && Json.str(ticket, "date").equals(Json.str(day, "date"))) {
                return day;
            }
        }
        return null;
    }

    private static JsonObject forDevice(BackendState state, String key, String ticketId) {
        JsonObject ticket = state.find("tickets", "ticket_id", ticketId);
        return ticket == null ? null : state.find(key, "device_id", Json.str(ticket, "device_id"));
    }

    private static JsonObject withoutDevice(JsonObject stored) {
        JsonObject data = stored.deepCopy();
        data.remove("device_id");
        return data;
    }

    /** The day's figures without its patches and commutes. */
    private static JsonObject totals(JsonObject day) {
        JsonObject data = day.deepCopy();
        data.remove("patches");
        data.remove("commutes");
        data.add("device_fk_id", data.remove("device_id"));
        return data;
    }

    /**
     * Ids, then per axis one string with a segment per item and the first value of each item as
     * its reference.
     */
    private static JsonObject compress(JsonArray items) {
        JsonArray ids = new JsonArray();
        StringBuilder lat = new StringBuilder();
        StringBuilder lon = new StringBuilder();
        JsonArray latRef = new JsonArray();
        JsonArray lonRef = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            ids.add(item.get("id"));
            JsonArray points = item.getAsJsonArray("points");
            latRef.add(points.get(0).getAsJsonArray().get(0));
            lonRef.add(points.get(0).getAsJsonArray().get(1));
            lat.append(encode(points, 0));
            lon.append(encode(points, 1));
        }
        JsonObject compressed = new JsonObject();
        compressed.add("id", ids);
        compressed.addProperty("lat", lat.toString());
        compressed.addProperty("lon", lon.toString());
        compressed.add("lat_ref", latRef);
        compressed.add("lon_ref", lonRef);
        return compressed;
    }

    /**
     * One axis of a list of points in millionths: an offset first, then each step from the
     * previous value plus that offset (so no number is negative), each number in base 40 with its
     * leading digits taken from the upper part of the alphabet; ',' closes the segment.
     */
    private static String encode(JsonArray points, int axis) {
        long[] values = new long[points.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = Math.round(points.get(i).getAsJsonArray().get(axis).getAsDouble() * 1000000);
        }
        long offset = 0;
        for (int i = 1; i < values.length; i++) {
            offset = Math.max(offset, values[i - 1] - values[i]);
        }
        StringBuilder segment = new StringBuilder(number(offset));
        for (int i = 1; i < values.length; i++) {
            segment.append(number(values[i] - values[i - 1] + offset));
        }
        return segment.append(MAGIC.charAt(BASE + 41)).toString();
    }

    private static String number(long value) {
        StringBuilder digits = new StringBuilder().append(MAGIC.charAt((int) (value % BASE)));
        for (value /= BASE; value > 0; value /= BASE) {
            digits.insert(0, MAGIC.charAt((int) (value % BASE) + BASE));
        }
        return digits.toString();
    }
}
