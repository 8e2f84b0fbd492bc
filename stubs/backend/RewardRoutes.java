// Backend replacement for tests and the start command: the rewards SDK's reward card, wallet, offer claims, rewards FAQ and refer-and-earn.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The calls of the SDK's GamingApiInterface (on NetworkURL.REWARD_Final_URL), answered from the
 * stored state:
 * <ul>
 * <li>"cointech_wallets": user id → {balance, claims [{offer_id, txn_ref, claim_date, status}],
 * transactions [{txn_ref, txn_date, txn_type, amount, status, source}]};</li>
 * <li>"cointech_offers": {offer_id, name, coins_required, asset_url, asset_detail_url, details, tnc,
 * payment_via}; "cointech_claim_statuses": a claim status → how the wallet shows it;</li>
 * <li>"cointech_rewards": {reward_id, user_id, reward_type, source, amount, revealed, assets}; the
 * assets are numbered from 0 as RewardDialogFragment counts them: it counts the assets left after
 * the first is shown, plus one, and the asset whose index is that count less one ends the card;</li>
 * <li>"cointech_wallet_faq": the rewards FAQ; "cointech_referral_products": a product to refer
 * with its reward, video, reminder text and FAQ; "cointech_referrals": the submitted referrals.</li>
 * </ul>
 * A stored path that starts with "/" is a path on this server and is answered as an absolute URL.
 */
final class RewardRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private RewardRoutes() {
    }

    static void register(BackendServer server) {
        BackendState state = server.state();

        server.route("GET", "/rewards/detail/{id}", request -> {
            JsonObject reward = state.find("cointech_rewards", "reward_id", request.param("id"));
            if (reward == null) return notFound("Reward");
            return BackendServer.Reply.ok(Json.status(true, "Reward", details(reward, base(request))));
        });

        // Reveals a reward once: its coins go to the user's balance as a credit.
        server.route("GET", "/rewards/reveal/{id}", request -> {
            JsonObject reward = state.find("cointech_rewards", "reward_id", request.param("id"));
            if (reward == null) return notFound("Reward");
            if (reward.get("revealed").getAsBoolean()) return BackendServer.Reply.ok(Json.status(false, "Reward already revealed"));
            reward.addProperty("revealed", true);
            JsonObject wallet = state.object("cointech_wallets").getAsJsonObject(Json.str(reward, "user_id"));
            if (wallet != null && "coin".equals(Json.str(reward, "reward_type"))) {
                int amount = reward.get("amount").getAsInt();
                wallet.addProperty("balance", wallet.get("balance").getAsInt() + amount);
                transaction(wallet, "credit", amount, "Reward: " + Json.str(reward, "source"));
            }
            return BackendServer.Reply.ok(Json.status(true, "Reward revealed", details(reward, base(request))));
        });

        // The balance, every offer (enabled when the balance covers it), the rewards not yet
        // revealed and the claimed offers, newest first.
        server.route("POST", "/rewards/all/{user_id}/", request -> {
            JsonObject wallet = state.object("cointech_wallets").getAsJsonObject(request.param("user_id"));
            if (wallet == null) return notFound("Wallet");
            String base = base(request);
            int balance = wallet.get("balance").getAsInt();
            JsonArray offers = new JsonArray();
            for (JsonElement e : state.list("cointech_offers")) {
                JsonObject offer = offer(e.getAsJsonObject(), base);
                offer.addProperty("is_enabled", balance >= offer.get("coins_required").getAsInt());
                offers.add(offer);
            }
            JsonArray rewards = new JsonArray();
            for (JsonElement e : state.list("cointech_rewards")) {
                JsonObject reward = e.getAsJsonObject();
                if (!request.param("user_id").equals(Json.str(reward, "user_id")) || reward.get("revealed").getAsBoolean()) continue;
                JsonObject data = details(reward, base);
                data.getAsJsonObject("reward").addProperty("source", Json.str(reward, "source"));
                JsonObject pending = new JsonObject();
                pending.add("data", data);
                pending.add("reward_id", reward.get("reward_id"));
                rewards.add(pending);
            }
            JsonArray claimed = new JsonArray();
            for (JsonElement e : wallet.getAsJsonArray("claims")) {
                JsonObject claim = e.getAsJsonObject();
                JsonObject offer = state.find("cointech_offers", "offer_id", Json.str(claim, "offer_id"));
                JsonObject shown = claim.deepCopy();
                shown.add("coins_required", offer.get("coins_required"));
                shown.addProperty("asset_url", absolute(Json.str(offer, "asset_url"), base));
                JsonObject look = state.object("cointech_claim_statuses").getAsJsonObject(Json.str(claim, "status"));
                for (String key : look.keySet()) shown.addProperty(key, absolute(Json.str(look, key), base));
                claimed.add(shown);
            }
            JsonObject data = new JsonObject();
            data.addProperty("balance", balance);
            data.add("offers", offers);
            data.add("rewards", rewards);
            data.add("claimed_offers", reversed(claimed));
            return BackendServer.Reply.ok(Json.status(true, "Wallet", data));
        });

        // {"user_id", "offer_id"}: the offer's coins leave the balance and the offer is claimed.
        server.route("POST", "/offers/claim/", request -> {
            JsonObject body = request.json();
            JsonObject wallet = state.object("cointech_wallets").getAsJsonObject(Json.str(body, "user_id"));
            JsonObject offer = state.find("cointech_offers", "offer_id", Json.str(body, "offer_id"));
            if (wallet == null || offer == null) return notFound(wallet == null ? "Wallet" : "Offer");
            int coins = offer.get("coins_required").getAsInt();
            int balance = wallet.get("balance").getAsInt();
            if (balance < coins) return BackendServer.Reply.ok(Json.status(false, "Not enough coins for " + Json.str(offer, "name")));
            wallet.addProperty("balance", balance - coins);
            JsonObject txn = transaction(wallet, "debit", coins, "Offer: " + Json.str(offer, "name"));
            JsonObject claim = new JsonObject();
            claim.add("offer_id", offer.get("offer_id"));
            claim.add("txn_ref", txn.get("txn_ref"));
            claim.add("claim_date", txn.get("txn_date"));
            claim.addProperty("status", "PROCESSING");
            wallet.getAsJsonArray("claims").add(claim);
            JsonObject data = new JsonObject();
            data.add("txn_ref", txn.get("txn_ref"));
            data.addProperty("updated_balance", balance - coins);
            data.add("payment_via", offer.get("payment_via"));
            data.addProperty("payment_link", "");
            return BackendServer.Reply.ok(Json.status(true, "Offer claimed", data));
        });

        // An offer's details or terms page, as the offer screen's web views load them.
        server.route("GET", "/offers/{offer_id}/{page}", request -> {
            JsonObject offer = state.find("cointech_offers", "offer_id", request.param("offer_id"));
            String text = offer == null ? null : Json.str(offer, request.param("page"));
            if (text == null) return notFound("Page");
            return new BackendServer.Reply(200, "text/html; charset=utf-8",
                    ("<html><body><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        });

        server.route("GET", "/wallet/faqs/", request ->
                BackendServer.Reply.ok(Json.status(true, "FAQ", state.object("cointech_wallet_faq").deepCopy())));

        server.route("GET", "/wallet/transaction/history/{user_id}/", request -> {
            JsonObject wallet = state.object("cointech_wallets").getAsJsonObject(request.param("user_id"));
            if (wallet == null) return notFound("Wallet");
            JsonArray transactions = reversed(wallet.getAsJsonArray("transactions"));
            JsonObject data = new JsonObject();
            data.addProperty("total", transactions.size());
            data.add("data", transactions);
            return BackendServer.Reply.ok(Json.status(true, "History", data));
        });

        server.route("GET", "/referral/products", request -> {
            JsonArray products = new JsonArray();
            for (JsonElement e : state.list("cointech_referral_products")) {
                JsonObject stored = e.getAsJsonObject();
                JsonObject product = new JsonObject();
                product.add("referral_id", stored.get("referral_id"));
                product.add("product_name", stored.get("product_name"));
                for (String key : new String[]{"product_image_url", "referral_image_url"}) {
                    product.addProperty(key, absolute(Json.str(stored, key), base(request)));
                }
                products.add(product);
            }
            return BackendServer.Reply.ok(Json.status(true, "Products", products));
        });

        // {"user_id", "referral_id", "status"?}: the user's referrals of the product, newest
        // first, and the coins or cash they earned.
        server.route("POST", "/referral/list", request -> {
            JsonObject body = request.json();
            JsonObject product = state.find("cointech_referral_products", "referral_id", Json.str(body, "referral_id"));
            if (product == null) return notFound("Referral");
            String status = Json.str(body, "status");
            int total = 0;
            JsonArray referrals = new JsonArray();
            for (JsonElement e : state.list("cointech_referrals")) {
                JsonObject referral = e.getAsJsonObject();
                if (!Json.str(body, "user_id").equals(Json.str(referral, "user_id"))
                        || !Json.str(body, "referral_id").equals(Json.str(referral, "referral_id"))) continue;
                if (status != null && !status.equals(Json.str(referral, "status"))) continue;
                JsonObject shown = referral.deepCopy();
                shown.addProperty("status_message", statusMessage(referral, Json.str(product, "reward_type")));
                if ("SUCCESS".equals(Json.str(referral, "status"))) total += referral.get("reward_amount").getAsInt();
                referrals.add(shown);
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", total);
            for (String key : new String[]{"demo_video_url", "reward_type", "whatsapp_reminder_text", "is_district_enabled"}) {
                data.add(key, product.get(key));
            }
            data.add("referrals", reversed(referrals));
            return BackendServer.Reply.ok(Json.status(true, "Referrals", data));
        });

        server.route("GET", "/referral/faqs", request -> {
            JsonObject product = state.find("cointech_referral_products", "referral_id", request.query.get("referral_id"));
            if (product == null) return notFound("Referral");
            JsonObject data = new JsonObject();
            data.add("faqs", product.get("faqs").deepCopy());
            return BackendServer.Reply.ok(Json.status(true, "FAQ", data));
        });

        // {"user_id", "referral_id", "referrals": [{person_name, person_phone, district}]}: each
        // number not yet referred for the product is stored as pending.
        server.route("POST", "/referral/submit", request -> {
            JsonObject body = request.json();
            JsonObject product = state.find("cointech_referral_products", "referral_id", Json.str(body, "referral_id"));
            if (product == null) return notFound("Referral");
            JsonArray stored = state.list("cointech_referrals");
            int added = 0;
            for (JsonElement e : body.getAsJsonArray("referrals")) {
                JsonObject contact = e.getAsJsonObject();
                boolean known = false;
                for (JsonElement r : stored) {
                    JsonObject referral = r.getAsJsonObject();
                    known |= Json.str(body, "referral_id").equals(Json.str(referral, "referral_id"))
                            && Json.str(contact, "person_phone").equals(Json.str(referral, "person_phone"));
                }
                if (known) continue;
                JsonObject referral = new JsonObject();
                referral.addProperty("user_referral_id", stored.size() + 1);
                referral.add("user_id", body.get("user_id"));
                referral.add("referral_id", body.get("referral_id"));
                referral.add("person_name", contact.get("person_name"));
                referral.add("person_phone", contact.get("person_phone"));
                referral.add("person_district", contact.get("district"));
                referral.addProperty("status", "PENDING");
                referral.add("reward_amount", product.get("reward_amount"));
                referral.addProperty("referral_date", LocalDateTime.now().format(TIME));
                stored.add(referral);
                added++;
            }
            JsonObject reply = Json.status(added > 0, added > 0 ? added + " referrals submitted" : "Already referred");
            reply.addProperty("is_game", false);
            reply.addProperty("game_id", 0);
            return BackendServer.Reply.ok(reply);
        });
    }

    /** RewardDetailsResponse's data: the numbered assets and the reward with its amount. */
    private static JsonObject details(JsonObject reward, String base) {
        JsonArray assets = new JsonArray();
        for (JsonElement e : reward.getAsJsonArray("assets")) {
            JsonObject asset = e.getAsJsonObject().deepCopy();
            asset.addProperty("index", assets.size());
            for (String key : new String[]{"asset_url", "asset_finish_image"}) {
                asset.addProperty(key, absolute(Json.str(asset, key), base));
            }
            assets.add(asset);
        }
        JsonObject meta = new JsonObject();
        meta.add("amount", reward.get("amount"));
        meta.add("asset", assets.get(assets.size() - 1));
        JsonObject shown = new JsonObject();
        shown.add("meta", meta);
        shown.add("reward_id", reward.get("reward_id"));
        shown.add("reward_type", reward.get("reward_type"));
        JsonObject data = new JsonObject();
        data.add("assets", assets);
        data.add("reward", shown);
        return data;
    }

    /** An offer as the wallet lists it, its pages on this server. */
    private static JsonObject offer(JsonObject stored, String base) {
        JsonObject offer = new JsonObject();
        for (String key : new String[]{"offer_id", "name", "coins_required"}) offer.add(key, stored.get(key));
        for (String key : new String[]{"asset_url", "asset_detail_url"}) {
            offer.addProperty(key, absolute(Json.str(stored, key), base));
        }
        offer.addProperty("offer_details", base + "/offers/" + Json.str(stored, "offer_id") + "/details");
        offer.addProperty("tnc", base + "/offers/" + Json.str(stored, "offer_id") + "/tnc");
        return offer;
    }

    private static JsonObject transaction(JsonObject wallet, String type, int amount, String source) {
        JsonArray transactions = wallet.getAsJsonArray("transactions");
        JsonObject txn = new JsonObject();
        txn.addProperty("txn_ref", "TXN-" + (1001 + transactions.size()));
        txn.addProperty("txn_date", LocalDateTime.now().format(TIME));
        txn.addProperty("txn_type", type);
        txn.addProperty("amount", amount);
        txn.addProperty("status", "SUCCESS");
        txn.addProperty("source", source);
        transactions.add(txn);
        return txn;
    }

    /** The text of a referral's status, with the icon tokens that the SDK swaps for drawables. */
    private static String statusMessage(JsonObject referral, String rewardType) {
        switch (Json.str(referral, "status")) {
            case "SUCCESS":
                return "Earned " + referral.get("reward_amount").getAsInt() + ("CASH".equals(rewardType) ? " %icon_rupee" : " %icon_krishe_coin");
            case "PENDING":
                return "%icon_clock Waiting for purchase";
            default:
                return "%icon_cancel Not purchased";
        }
    }

    private static JsonArray reversed(JsonArray items) {
        JsonArray out = new JsonArray();
        for (int i = items.size() - 1; i >= 0; i--) out.add(items.get(i).deepCopy());
        return out;
    }

    private static String base(BackendServer.Request request) {
        return "http://" + request.header("Host");
    }

    private static String absolute(String value, String base) {
        return value != null && value.startsWith("/") ? base + value : value;
    }

    private static BackendServer.Reply notFound(String what) {
        return BackendServer.Reply.json(404, Json.status(false, what + " not found"));
    }
}
