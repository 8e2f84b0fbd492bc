// Backend replacement for tests and the start command: the support-ticket endpoints (ticket lists, actions, history, dashboard counts, new tickets).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The /cms/ endpoints of TicketRepository and GenerateTicketRepository over the stored "tickets"
 * and "tractors". Each stored ticket carries the app's ticket fields plus "queue" (carnot, dealer
 * or support), "dealer_user_id", "updated_ts" (a counter raised by every change, which the list
 * calls compare with the time stamp the app sends) and "history" (the log rows). Closed tickets
 * get the state "Resolved", as the app marks them.
 */
final class CmsRoutes {
    private static final List<String> SUPER_USERS = Arrays.asList("CARNOTSUPERUSER", "FIELDSUPERUSER", "SUPPORTSUPERUSER");
    private static final List<String> HIDDEN = Arrays.asList("queue", "dealer_user_id", "updated_ts", "history");
    /**
     * The issue names a ticket is stored under (the labels the app compares with), by the keys of
     * the issue details that a new ticket sends.
     */
    private static final Map<String, String> ISSUE_NAMES = Map.of("missing_commute", "Trip Miss",
            "fuel_level", "Fuel Level", "total_time", "Total Time", "distance", "Distance",
            "fuel_consumed", "Fuel Consumption", "area", "Area", "wrong_loc", "Wrong Location",
            "other_issues", "Other Issues", "internal_inquiry", "Internal Inquiry");
    private static final DateTimeFormatter LOG_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private CmsRoutes() {
    }

    static void register(BackendServer server) {
        BackendState state = server.state();

        server.route("POST", "/cms/show_carnot_tickets/", request -> list(state, request, "carnot", "issue_name"));
        server.route("POST", "/cms/show_dealer_tickets/", request -> list(state, request, "dealer", "issue_name"));
        server.route("POST", "/cms/show_support_tickets/", request -> list(state, request, "support", "dealer_name"));

        server.route("GET", "/cms/get_dashboard_counts/{dealer_user_id}/", request -> {
            String dealer = request.param("dealer_user_id");
            if (state.find("users", "user_id", dealer) == null) {
                return BackendServer.Reply.ok(Json.status(false, "Unknown user"));
            }
            int closed = 0, carnotPending = 0, dealerPending = 0;
            for (JsonElement e : state.list("tickets")) {
                JsonObject t = e.getAsJsonObject();
                if (!dealer.equals(Json.str(t, "dealer_user_id"))) continue;
                if (isClosed(t)) closed++;
                else if ("carnot".equals(Json.str(t, "queue"))) carnotPending++;
                else if ("dealer".equals(Json.str(t, "queue"))) dealerPending++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("total_closed", closed);
            data.addProperty("carnot_pending", carnotPending);
            data.addProperty("dealer_pending", dealerPending);
            data.addProperty("total_pending", carnotPending + dealerPending);
            return BackendServer.Reply.ok(Json.status(true, "", data));
        });

        server.route("POST", "/cms/close_ticket/", request -> {
            JsonObject body = request.json();
            JsonObject user = state.find("users", "user_id", Json.str(body, "user_id"));
            // Carnot tickets have no record (record_id 0); these actions are for dealer and support tickets.
            JsonObject ticket = "0".equals(Json.str(body, "record_id")) ? null
                    : state.find("tickets", "record_id", Json.str(body, "record_id"));
            if (user == null || ticket == null) {
                return BackendServer.Reply.ok(Json.status(false, "Ticket not found"));
            }
            String comments = Json.str(body, "comments");
            String tag = Json.str(body, "tag");
            String message;
            if (bool(body, "dealer_reassign")) {
                ticket.addProperty("queue", "dealer");
                ticket.addProperty("dealer_reassign", false);
                ticket.addProperty("close_option", false);
                ticket.addProperty("action", "Visit the customer");
                message = "Ticket assigned to the dealer";
                log(ticket, user, "Assigned to dealer", null, null);
            } else if (bool(body, "close_option") || bool(body, "reject_option")) {
                ticket.addProperty("state", "Resolved");
                if (comments != null && !comments.trim().isEmpty()) ticket.addProperty("comments", comments);
                if (tag != null && !tag.trim().isEmpty()) ticket.addProperty("tag", tag);
                message = bool(body, "reject_option") ? "Recall rejected" : "Ticket closed";
                log(ticket, user, message, tag, comments);
            } else {
                return BackendServer.Reply.ok(Json.status(false, "No action given"));
            }
            touch(state, ticket);
            return BackendServer.Reply.ok(Json.status(true, message));
        });

        server.route("POST", "/cms/force_close_ticket/", request -> {
            JsonObject body = request.json();
            JsonObject user = state.find("users", "user_id", Json.str(body, "user_id"));
            String comments = Json.str(body, "close_comments");
            JsonObject ticket = null;
            for (JsonElement e : state.list("tickets")) {
                JsonObject t = e.getAsJsonObject();
                if ("carnot".equals(Json.str(t, "queue")) && same(t, "ticket_id", body)) ticket = t;
            }
            if (user == null || ticket == null) {
                return BackendServer.Reply.ok(Json.status(false, "Ticket not found"));
            }
            if (comments == null || comments.trim().isEmpty()) {
                return BackendServer.Reply.ok(Json.status(false, "Comments are needed to close a ticket"));
            }
            ticket.addProperty("state", "Resolved");
            ticket.addProperty("comments", comments);
            log(ticket, user, "Force closed", null, comments);
            touch(state, ticket);
            return BackendServer.Reply.ok(Json.status(true, "Ticket closed"));
        });

        server.route("POST", "/cms/add_tag_comment/", request -> {
            JsonObject body = request.json();
            JsonObject user = state.find("users", "user_id", Json.str(body, "user_id"));
            String tag = Json.str(body, "tag");
            String comment = Json.str(body, "comment");
            JsonArray ids = body.has("ticket_list") ? body.getAsJsonArray("ticket_list") : new JsonArray();
            if (user == null) return BackendServer.Reply.ok(Json.status(false, "Unknown user"));
            if (ids.size() == 0) return BackendServer.Reply.ok(Json.status(false, "No tickets selected"));
            if (tag == null || tag.trim().isEmpty()) return BackendServer.Reply.ok(Json.status(false, "A tag is needed"));
            Set<Integer> updated = new LinkedHashSet<>();
            for (JsonElement id : ids) {
                for (JsonElement e : state.list("tickets")) {
                    JsonObject t = e.getAsJsonObject();
                    if (!id.getAsString().equals(Json.str(t, "ticket_id"))) continue;
                    t.addProperty("tag", tag);
                    if (comment != null && !comment.trim().isEmpty()) t.addProperty("comments", comment);
                    log(t, user, "Tag added", tag, comment);
                    touch(state, t);
                    updated.add(id.getAsInt());
                }
            }
            JsonObject data = new JsonObject();
            data.add("updated_tickets", Json.GSON.toJsonTree(updated));
            JsonArray tags = state.list("support_tags");
            if (!tags.contains(new JsonPrimitive(tag))) {
                tags.add(tag);
                data.addProperty("new_tag", tag);
            }
            return BackendServer.Reply.ok(Json.status(true, "Tag added to " + updated.size() + " tickets", data));
        });

        server.route("POST", "/cms/reassign_ticket/", request -> {
            JsonObject body = request.json();
            JsonObject user = state.find("users", "user_id", Json.str(body, "user_id"));
            String spoc = Json.str(state.object("internal_users"), Json.str(body, "assign_to_user_id"));
            JsonArray pairs = body.has("ticket_list") ? body.getAsJsonArray("ticket_list") : new JsonArray();
            if (user == null || spoc == null) return BackendServer.Reply.ok(Json.status(false, "Unknown user"));
            if (pairs.size() == 0) return BackendServer.Reply.ok(Json.status(false, "No tickets selected"));
            String comments = Json.str(body, "assigning_comments");
            Set<Integer> updated = new LinkedHashSet<>();
            for (JsonElement pair : pairs) {
                String ticketId = pair.getAsJsonArray().get(0).getAsString();
                String recordId = pair.getAsJsonArray().get(1).getAsString();
                for (JsonElement e : state.list("tickets")) {
                    JsonObject t = e.getAsJsonObject();
                    if (!ticketId.equals(Json.str(t, "ticket_id")) || !recordId.equals(Json.str(t, "record_id"))) continue;
                    t.addProperty("spoc", spoc);
                    t.addProperty("comments", comments);
                    t.addProperty("due_date", Json.str(body, "due_date"));
                    log(t, user, "Assigned to " + spoc, null, comments);
                    touch(state, t);
                    updated.add(Integer.parseInt(ticketId));
                }
            }
            JsonObject data = new JsonObject();
            data.add("updated_tickets", Json.GSON.toJsonTree(updated));
            return BackendServer.Reply.ok(Json.status(true, "Assigned " + updated.size() + " tickets to " + spoc, data));
        });

        server.route("GET", "/cms/support_history/{ticket_id}/", request -> {
            JsonArray rows = new JsonArray();
            boolean found = false;
            for (JsonElement e : state.list("tickets")) {
                JsonObject t = e.getAsJsonObject();
                if (!request.param("ticket_id").equals(Json.str(t, "ticket_id"))) continue;
                found = true;
                if (t.has("history")) rows.addAll(t.getAsJsonArray("history"));
            }
            if (!found) return BackendServer.Reply.ok(Json.status(false, "Ticket not found"));
            return BackendServer.Reply.ok(Json.status(true, rows.size() + " log entries", rows));
        });

        server.route("GET", "/cms/get_tractor_list/{registered_mobile_number}/", request -> {
            JsonObject data = new JsonObject();
            for (JsonElement e : state.list("tractors")) {
                JsonObject tractor = e.getAsJsonObject();
                if (request.param("registered_mobile_number").equals(Json.str(tractor, "registered_mobile_number"))) {
                    data.addProperty(Json.str(tractor, "tractor_id"), Json.str(tractor, "tractor_name"));
                }
            }
            if (data.size() == 0) {
                return BackendServer.Reply.ok(Json.status(true, "No tractor is registered with this number", data));
            }
            return BackendServer.Reply.ok(Json.status(true, data.size() + " tractors", data));
        });

        server.route("POST", "/cms/get_dealer_feedback/", request -> {
            JsonObject body = request.json();
            JsonObject user = state.find("users", "user_id", Json.str(body, "user_id"));
            JsonObject tractor = state.find("tractors", "tractor_id", Json.str(body, "tractor_id"));
            JsonObject feedback = body.has("feedback_data") && body.get("feedback_data").isJsonObject()
                    ? body.getAsJsonObject("feedback_data") : new JsonObject();
            if (user == null) return BackendServer.Reply.ok(Json.status(false, "Unknown user"));
            if (tractor == null || !Json.str(tractor, "registered_mobile_number").equals(Json.str(body, "mobile_number"))) {
                return BackendServer.Reply.ok(Json.status(false, "This tractor is not registered with this number"));
            }
            if (feedback.size() == 0) return BackendServer.Reply.ok(Json.status(false, "No issue details given"));
            JsonArray ticketNumbers = new JsonArray();
            for (String issue : feedback.keySet()) {
                JsonObject t = new JsonObject();
                t.addProperty("queue", "support");
                t.addProperty("ticket_id", next(state, "ticket_id"));
                t.addProperty("record_id", next(state, "record_id"));
                t.addProperty("user_id", user.get("user_id").getAsInt());
                t.addProperty("dealer_user_id", Json.str(tractor, "dealer_user_id"));
                t.addProperty("state", "Open");
                t.addProperty("issue_name", ISSUE_NAMES.getOrDefault(issue, issue));
                t.addProperty("customer_name", Json.str(tractor, "customer_name"));
                t.addProperty("mobile_number", Json.str(tractor, "registered_mobile_number"));
                t.addProperty("tractor_name", Json.str(tractor, "tractor_name"));
                t.addProperty("dealer_name", Json.str(tractor, "dealer_name"));
                t.addProperty("cust_state", Json.str(tractor, "cust_state"));
                t.addProperty("district", Json.str(tractor, "district"));
                t.addProperty("device_id", tractor.get("device_id").getAsInt());
                t.addProperty("remarks", Json.str(body, "remarks"));
                t.addProperty("close_option", true);
                t.addProperty("dealer_reassign", true);
                t.addProperty("date", LocalDate.now().toString());
                t.addProperty("timestamp", System.currentTimeMillis());
                t.add("feedback_data", feedback.get(issue));
                log(t, user, "Ticket created", null, Json.str(body, "remarks"));
                touch(state, t);
                state.list("tickets").add(t);
                ticketNumbers.add(Json.str(t, "ticket_id"));
            }
            JsonObject data = new JsonObject();
            data.add("Ticket List", ticketNumbers);
            return BackendServer.Reply.ok(Json.status(true, "Ticket created", data));
        });
    }

    /**
     * The tickets of one queue that the user may see and that changed after the "updated_ts" sent,
     * grouped under the value of groupBy; "updated_ts" in the reply is the newest change.
     */
    private static BackendServer.Reply list(BackendState state, BackendServer.Request request, String queue, String groupBy) {
        JsonObject body = request.json();
        String userId = Json.str(body, "user_id");
        JsonObject user = state.find("users", "user_id", userId);
        if (user == null) return BackendServer.Reply.ok(Json.status(false, "Unknown user"));
        long since = body.has("updated_ts") ? body.get("updated_ts").getAsLong() : 0;
        String role = Json.str(user, "user_role");
        JsonObject data = new JsonObject();
        int count = 0;
        for (JsonElement e : state.list("tickets")) {
            JsonObject t = e.getAsJsonObject();
            if (!queue.equals(Json.str(t, "queue")) || t.get("updated_ts").getAsLong() <= since) continue;
            boolean visible;
            if ("DEALER".equals(role)) visible = userId.equals(Json.str(t, "dealer_user_id"));
            else if ("support".equals(queue)) visible = SUPER_USERS.contains(role) || userId.equals(Json.str(t, "user_id"));
            else visible = true;
            if (!visible) continue;
            String group = Json.str(t, groupBy) == null ? "Others" : Json.str(t, groupBy);
            if (!data.has(group)) data.add(group, new JsonArray());
            JsonObject shown = t.deepCopy();
            for (String hidden : HIDDEN) shown.remove(hidden);
            data.getAsJsonArray(group).add(shown);
            count++;
        }
        data.addProperty("updated_ts", String.valueOf(clock(state)));
        return BackendServer.Reply.ok(Json.status(true, count == 0 ? "No new tickets" : count + " tickets updated", data));
    }

    private static boolean isClosed(JsonObject ticket) {
        return Arrays.asList("Resolved", "Closed").contains(Json.str(ticket, "state"));
    }

    private static boolean bool(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() && body.get(key).getAsBoolean();
    }

    private static boolean same(JsonObject ticket, String key, JsonObject body) {
        String value = Json.str(body, key);
        return value != null && value.equals(Json.str(ticket, key));
    }

    /** The newest change of any stored ticket. */
    private static long clock(BackendState state) {
        long clock = 0;
        for (JsonElement e : state.list("tickets")) {
            clock = Math.max(clock, e.getAsJsonObject().get("updated_ts").getAsLong());
        }
        return clock;
    }

    /** Marks the ticket as changed now, so the next list call returns it. */
    private static void touch(BackendState state, JsonObject ticket) {
        ticket.addProperty("updated_ts", clock(state) + 1);
    }

    private static int next(BackendState state, String key) {
        int max = 0;
        for (JsonElement e : state.list("tickets")) {
            max = Math.max(max, e.getAsJsonObject().get(key).getAsInt());
        }
        return max + 1;
    }

    /** Adds a log row [user, action, tag, comments, time], the order the app reads. */
    private static void log(JsonObject ticket, JsonObject user, String action, String tag, String comments) {
        if (!ticket.has("history")) ticket.add("history", new JsonArray());
        JsonArray row = new JsonArray();
        row.add(Json.str(user, "user_name"));
        row.add(action);
        row.add(tag == null ? "" : tag);
        row.add(comments == null ? "" : comments);
        row.add(LocalDateTime.now().format(LOG_TIME));
        ticket.getAsJsonArray("history").add(row);
    }
}
