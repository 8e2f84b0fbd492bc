// Backend replacement for tests and the start command: the lead endpoints (states, districts, tractor makes and models, capture, edit and list leads, lead photo upload).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The endpoints of LeadGenRepository and ImageUploadUtil. States and their districts come from the
 * stored "lead_states" (state name to district names); makes and models from the stored
 * "tractor_models" (manufacturer, model); leads are the stored "leads", each with lead_id,
 * dealer_id (the user who captured it), name, phone (a number) and the metadata object as the app
 * sent it.
 */
final class LeadRoutes {
    private static final Pattern PHONE = Pattern.compile("\\d{10,15}");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private LeadRoutes() {
    }

    static void register(BackendServer server) {
        BackendState state = server.state();

        server.route("GET", "/leads/states/", request -> {
            JsonArray states = new JsonArray();
            for (String name : state.object("lead_states").keySet()) states.add(name);
            return BackendServer.Reply.ok(Json.status(true, "", states));
        });

        server.route("GET", "/leads/districts/", request -> {
            JsonElement districts = state.object("lead_states").get(request.query.get("state"));
            if (districts == null) return BackendServer.Reply.ok(Json.status(false, "Unknown state"));
            return BackendServer.Reply.ok(Json.status(true, "", districts.deepCopy()));
        });

        server.route("GET", "/tractor/makes", request -> {
            Set<String> makes = new LinkedHashSet<>();
            for (JsonElement e : state.list("tractor_models")) makes.add(Json.str(e.getAsJsonObject(), "manufacturer"));
            JsonArray data = new JsonArray();
            makes.forEach(data::add);
            return BackendServer.Reply.ok(Json.status(true, "", data));
        });

        // The app fills {makeId} with the make's name.
        server.route("GET", "/tractor/{makeId}/models/", request -> {
            String make = request.param("makeId");
            JsonArray models = new JsonArray();
            for (JsonElement e : state.list("tractor_models")) {
                JsonObject model = e.getAsJsonObject();
                if (make.equals(Json.str(model, "manufacturer"))) models.add(Json.str(model, "model"));
            }
            if (models.size() == 0) return BackendServer.Reply.ok(Json.status(false, "Unknown make"));
            return BackendServer.Reply.ok(Json.status(true, "", models));
        });

        server.route("POST", "/amk/referral/update/", request -> {
            JsonObject body = request.json();
            String invalid = invalid(state, body);
            if (invalid != null) return BackendServer.Reply.ok(Json.status(false, invalid));
            int leadId = 0;
            boolean unique = true;
            for (JsonElement e : state.list("leads")) {
                JsonObject lead = e.getAsJsonObject();
                leadId = Math.max(leadId, lead.get("lead_id").getAsInt());
                if (Json.str(body, "phone").equals(Json.str(lead, "phone"))) unique = false;
            }
            JsonObject lead = new JsonObject();
            lead.addProperty("lead_id", leadId + 1);
            fill(lead, body);
            state.list("leads").add(lead);
            JsonObject data = new JsonObject();
            data.addProperty("lead_unique_id", String.valueOf(leadId + 1));
            data.addProperty("is_unique", unique);
            return BackendServer.Reply.ok(Json.status(true, "Lead saved", data));
        });

        server.route("PATCH", "/amk/referral/update/", request -> {
            JsonObject body = request.json();
            String invalid = invalid(state, body);
            if (invalid != null) return BackendServer.Reply.ok(Json.status(false, invalid));
            JsonObject lead = state.find("leads", "lead_id", Json.str(body, "lead_id"));
            if (lead == null || !Json.str(body, "dealer_id").equals(Json.str(lead, "dealer_id"))) {
                return BackendServer.Reply.ok(Json.status(false, "Lead not found"));
            }
            fill(lead, body);
            return BackendServer.Reply.ok(Json.status(true, "Lead updated"));
        });

        server.route("GET", "/amk/referral/get_details/{userId}", request -> {
            String userId = request.param("userId");
            if (state.find("users", "user_id", userId) == null) {
                return BackendServer.Reply.ok(Json.status(false, "Unknown user"));
            }
            JsonArray leads = new JsonArray();
            for (JsonElement e : state.list("leads")) {
                if (userId.equals(Json.str(e.getAsJsonObject(), "dealer_id"))) leads.add(e.deepCopy());
            }
            return BackendServer.Reply.ok(Json.status(true, "", leads));
        });

        // Multipart upload of one image; the folder, when given, comes as a query parameter.
        server.route("POST", "/amk/installation_images_upload/", request -> {
            Matcher name = FILE_NAME.matcher(request.body);
            if (!name.find() || name.group(1).isEmpty()) return BackendServer.Reply.ok(Json.status(false, "No image"));
            String folder = request.query.getOrDefault("folder", "");
            JsonObject image = new JsonObject();
            image.addProperty("file_name", folder + name.group(1));
            state.list("uploaded_images").add(image);
            return BackendServer.Reply.ok(Json.status(true, "Image uploaded", image.deepCopy()));
        });
    }

    /** Why a capture or edit can't be stored, or null when it can. */
    private static String invalid(BackendState state, JsonObject body) {
        if (state.find("users", "user_id", Json.str(body, "dealer_id")) == null) return "Unknown user";
        String name = Json.str(body, "name");
        if (name == null || name.trim().isEmpty()) return "Name is needed";
        String phone = Json.str(body, "phone");
        if (phone == null || !PHONE.matcher(phone).matches()) return "Invalid phone number";
        return null;
    }

    /** Copies the lead's fields from a checked request. */
    private static void fill(JsonObject lead, JsonObject body) {
        lead.addProperty("dealer_id", Integer.parseInt(Json.str(body, "dealer_id")));
        lead.addProperty("name", Json.str(body, "name").trim());
        lead.addProperty("phone", Long.parseLong(Json.str(body, "phone")));
        JsonElement metadata = body.get("metadata");
        lead.add("metadata", metadata != null && metadata.isJsonObject() ? metadata.deepCopy() : new JsonObject());
    }
}
