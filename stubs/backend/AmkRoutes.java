// Backend replacement for tests and the start command: the /amk/ endpoints of the start chain (login, static data exchange).
package backend;

import com.google.gson.JsonObject;

/** POST /amk/login/ and POST /amk/exchange_static_data/, as UserRepository calls them. */
final class AmkRoutes {
    private AmkRoutes() {
    }

    static void register(BackendServer server) {
        BackendState state = server.state();

        server.route("POST", "/amk/login/", request -> {
            JsonObject body = request.json();
            JsonObject user = state.find("users", "user_name", Json.str(body, "user_name"));
            String password = Json.str(body, "password");
            if (user == null || password == null || !password.equals(Json.str(user, "password"))) {
                return BackendServer.Reply.ok(Json.status(false, "Invalid user name or password"));
            }
            JsonObject data = user.deepCopy();
            data.remove("password");
            return BackendServer.Reply.ok(Json.status(true, "Login successful", data));
        });

        server.route("POST", "/amk/exchange_static_data/", request -> {
            JsonObject body = request.json();
            if (state.find("users", "user_id", Json.str(body, "user_id")) == null) {
                return BackendServer.Reply.ok(Json.status(false, "Unknown user"));
            }
            JsonObject stored = state.object("static_data");
            JsonObject data = new JsonObject();
            if (changed(body, stored, "tractor_model_version")) {
                data.add("tractor_model_data", state.list("tractor_models").deepCopy());
                data.addProperty("tractor_model_version", Json.str(stored, "tractor_model_version"));
            }
            if (changed(body, stored, "threshold_version")) {
                data.addProperty("threshold_version", Json.str(stored, "threshold_version"));
                data.add("threshold_data", state.list("thresholds").deepCopy());
            }
            if (changed(body, stored, "image_guide_version")) {
                data.addProperty("image_guide_version", Json.str(stored, "image_guide_version"));
            }
            if (changed(body, stored, "issue_desc_version")) {
                data.addProperty("issue_desc_version", Json.str(stored, "issue_desc_version"));
                data.add("issue_desc_lookup", state.object("issue_desc_lookup").deepCopy());
            }
            data.addProperty("support_number", Json.str(stored, "support_number"));
            data.addProperty("app_version", Json.str(stored, "app_version"));
            data.add("support_tags", state.list("support_tags").deepCopy());
            data.add("internal_users", state.object("internal_users").deepCopy());
            JsonObject reply = new JsonObject();
            reply.addProperty("status", true);
            reply.add("data", data);
            return BackendServer.Reply.ok(reply);
        });
    }

    /** True when the client's version (absent counts as "") differs from the stored one. */
    private static boolean changed(JsonObject body, JsonObject stored, String key) {
        String client = Json.str(body, key);
        return !(client == null ? "" : client).equals(Json.str(stored, key));
    }
}
