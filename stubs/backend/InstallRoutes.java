// Backend replacement for tests and the start command: the installation endpoints (SIM check, passcode validation, device test, final test, internet ping).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Devices are the seed's "install_devices" (passcode, device_id, hw_batch, is_obd, is_fuel,
 * sim_activation, warning, last_status); each validated passcode adds an "install_activations"
 * record, which the final test completes.
 */
final class InstallRoutes {
    private InstallRoutes() {
    }

    static void register(BackendServer server) {
        BackendState state = server.state();

        server.route("GET", "/ops/internetcheck/", request -> BackendServer.Reply.ok(Json.status(true, "Connected")));

        server.route("GET", "/amk/sim_activation_check/{passcode}/", request -> {
            JsonObject device = state.find("install_devices", "passcode", request.param("passcode"));
            if (device == null) return BackendServer.Reply.ok(Json.status(false, "Unknown passcode"));
            JsonObject reply = Json.status(true, "");
            reply.add("sim_activation", device.get("sim_activation"));
            return BackendServer.Reply.ok(reply);
        });

        server.route("POST", "/amk/validate_device_number/", request -> {
            JsonObject body = request.json();
            JsonObject device = state.find("install_devices", "passcode", Json.str(body, "passcode"));
            if (device == null) return BackendServer.Reply.ok(Json.status(false, "Invalid passcode"));
            String deviceId = Json.str(device, "device_id");
            for (JsonElement e : state.list("install_activations")) {
                JsonObject a = e.getAsJsonObject();
                if (deviceId.equals(Json.str(a, "device_id")) && !"false".equals(Json.str(a, "installed"))) {
                    return BackendServer.Reply.ok(Json.status(false, "Device is already installed"));
                }
            }
            JsonObject activation = body.deepCopy();
            activation.addProperty("activation_id", state.list("install_activations").size() + 1);
            activation.add("device_id", device.get("device_id"));
            activation.addProperty("installed", false);
            state.list("install_activations").add(activation);

            JsonObject data = new JsonObject();
            data.add("device_id", device.get("device_id"));
            data.add("activation_id", activation.get("activation_id"));
            data.add("is_obd", device.get("is_obd"));
            data.add("is_fuel", device.get("is_fuel"));
            data.add("hw_batch", device.get("hw_batch"));
            data.add("warning", device.get("warning"));
            return BackendServer.Reply.ok(Json.status(true, "Passcode validated", data));
        });

        server.route("POST", "/amk/device_test_internet/", request -> {
            JsonObject body = request.json();
            JsonObject activation = activation(state, body);
            if (activation == null) return BackendServer.Reply.ok(Json.status(false, "Unknown activation"));
            JsonObject device = state.find("install_devices", "device_id", Json.str(body, "device_id"));
            return BackendServer.Reply.ok(Json.status(true, "Device status", device.getAsJsonObject("last_status").deepCopy()));
        });

        server.route("PATCH", "/amk/check_installation_final_test_BLE/", request -> {
            JsonObject body = request.json();
            JsonObject activation = activation(state, body);
            if (activation == null) return BackendServer.Reply.ok(Json.status(false, "Unknown activation"));
            activation.add("final_test", body);
            activation.addProperty("installed", true);
            return BackendServer.Reply.ok(Json.status(true, "Installation completed"));
        });
    }

    /** The activation named by the body's activation_id and device_id; null if none. */
    private static JsonObject activation(BackendState state, JsonObject body) {
        JsonObject activation = state.find("install_activations", "activation_id", Json.str(body, "activation_id"));
        if (activation == null || !String.valueOf(Json.str(activation, "device_id")).equals(Json.str(body, "device_id"))) return null;
        return activation;
    }
}
