// Backend replacement for tests and the start command: the device-label, APN and SIM-activation endpoints of the Bluetooth serial screens.
package backend;

import com.google.gson.JsonObject;

/**
 * GET /amk/ble/get_label/{imei}/ and POST /amk/apn/save/ (BleRepository) over the stored
 * "bt_devices" (imei, label, apn), and GET /ops/activate_sim/{ccid}/ (InstallingDeviceRepository)
 * over the stored "sims" (ccid, activated).
 */
final class BtRoutes {
    private BtRoutes() {
    }

    static void register(BackendServer server) {
        BackendState state = server.state();

        server.route("GET", "/amk/ble/get_label/{imei}/", request -> {
            JsonObject device = state.find("bt_devices", "imei", request.param("imei"));
            if (device == null) {
                return BackendServer.Reply.ok(Json.status(false, "Unknown device"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("label", Json.str(device, "label"));
            return BackendServer.Reply.ok(Json.status(true, "", data));
        });

        server.route("POST", "/amk/apn/save/", request -> {
            if (state.find("users", "user_id", request.header("user-id")) == null) {
                return BackendServer.Reply.ok(Json.status(false, "Unknown user"));
            }
            JsonObject body = request.json();
            JsonObject device = state.find("bt_devices", "imei", Json.str(body, "imei"));
            String apn = Json.str(body, "apn");
            if (device == null || apn == null || apn.isEmpty()) {
                return BackendServer.Reply.ok(Json.status(false, "Unknown device or empty APN"));
            }
            device.addProperty("apn", apn);
            return BackendServer.Reply.ok(Json.status(true, "APN saved"));
        });

        server.route("GET", "/ops/activate_sim/{ccid}/", request -> {
            JsonObject sim = state.find("sims", "ccid", request.param("ccid"));
            if (sim == null) {
                return BackendServer.Reply.ok(Json.status(false, "Unknown SIM"));
            }
            if (sim.get("activated").getAsBoolean()) {
                return BackendServer.Reply.ok(Json.status(false, "SIM already active"));
            }
            sim.addProperty("activated", true);
            return BackendServer.Reply.ok(Json.status(true, "SIM activated"));
        });
    }
}
