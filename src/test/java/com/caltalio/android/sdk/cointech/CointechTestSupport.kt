package com.caltalio.android.sdk.cointech

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import backend.BackendServer
import backend.CointechRoutes

import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.wallet.ui.ClaimedOffersFragment
import com.caltalio.android.sdk.cointech.features.wallet.ui.OffersFragment
import com.caltalio.android.sdk.cointech.features.wallet.ui.WalletActivity
import com.caltalio.tractorsupport.TestSupport
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.ToNumberPolicy

import okhttp3.OkHttpClient
import okhttp3.Request

import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Shared by the SDK tests and the example: the SDK set up as a host sets it up, on the backend replacement. */
object CointechTestSupport {
    /** The signed-in user of the host, whose campaigns the backend seed holds. */
    const val USER = "1"

    fun app(): Application = RuntimeEnvironment.getApplication()

    /** A fresh backend on loopback; backend.url points at it. */
    fun startBackend(): BackendServer = TestSupport.startBackend()

    /**
     * Wraps the condition so any () -> Boolean, including table entries, can be passed.
     */
    fun waitFor(condition: () -> Boolean) = TestSupport.waitFor { condition() }

    /**
     * CointechSdk.init with the replacements' URLs; returns the database URL. The database URL
     * only names an in-memory tree, so each backend port and name gives a fresh one.
     */
    fun init(server: BackendServer, delay: Long = 3000, dbName: String = "rtdb"): String {
        // The database lives under the backend's URL, so the port and dbName together pick the
        // tree.
        val db = "${server.url()}/$dbName"
        // Init is reset first so this call takes effect with this backend's URLs.
        CointechSdk.resetInit()
        CointechSdk.init(
            app(), db, server.url(), "${server.url()}/campaigns/sync/", delay,
            hashMapOf<String, Any>("Authorization" to "Bearer host-token", "lan" to "en"), "tractorsupport"
        )
        // Campaigns, events and wallets are all read under USER, so it is set right after init.
        CointechSdk.userID = USER
        return db
    }

    /** The user's stored campaigns as the backend answers them, under {"data": {...}}. */
    fun backendCampaigns(server: BackendServer): JsonObject {
        val request = Request.Builder().url("${server.url()}/campaigns/sync/$USER").build()
        OkHttpClient().newCall(request).execute().use {
            // use closes the response. A reply without a body throws at body!!.
            return JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")
        }
    }

    /** Copies the user's live_campaigns and live_tabs from the backend into the database. */
    fun seed(server: BackendServer, db: String) {
        // Default Gson map parsing makes every number a Double, turning 3 into 3.0. LONG_OR_DOUBLE
        // keeps whole numbers as Long.
        val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
        val data = backendCampaigns(server)
        for (node in listOf("live_campaigns", "live_tabs")) {
            val value = gson.fromJson(data.get(node), Map::class.java)
            // Writes under node/USER, the same path that campaigns and snapshot read.
            FirebaseDatabase.getInstance(db).getReference(node).child(USER).setValue(value)
        }
    }

    /** The data at path, read once as the SDK's listeners see it. */
    fun snapshot(db: String, path: String): DataSnapshot {
        var result: DataSnapshot? = null
        // A single-value listener fires once and then detaches.
        FirebaseDatabase.getInstance(db).getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                result = snapshot
            }

            // A cancelled read leaves result null, and the wait below does not end on it.
            override fun onCancelled(error: DatabaseError) {}
        })
        waitFor { result != null }
        return result!!
    }

    /** The user's campaigns of a node (live_campaigns, live_tabs), mapped as the SDK maps them. */
    fun campaigns(db: String, node: String = "live_campaigns"): List<BaseCampaignChannel> =
        snapshot(db, "$node/$USER").children.mapNotNull { it.getValue(BaseCampaignChannel::class.java) }

    /**
     * first throws NoSuchElementException when the id is not among the live campaigns.
     */
    fun campaign(db: String, id: String): BaseCampaignChannel = campaigns(db).first { it.campaignId == id }

    /** Logged events of a type ("click", "impression") for a campaign. */
    fun events(server: BackendServer, type: String, campaignId: String?): Int =
        CointechRoutes.countEvents(server.state(), type, campaignId)

    /** A copy of the backend's stored value under key. */
    fun stored(server: BackendServer, key: String): JsonElement =
        synchronized(server.state()) { server.state().data.get(key).deepCopy() }

    /** The user's stored wallet (balance, claims, transactions). */
    fun wallet(server: BackendServer): JsonObject = stored(server, "cointech_wallets").asJsonObject.getAsJsonObject(USER)

    /**
     * Puts game_reward_wallet/USER in the database as the host's server would: the user's first
     * reward not yet revealed and the wallet balance, as the backend holds them.
     */
    fun rewardWallet(server: BackendServer, db: String) {
        // first throws when the user has no unrevealed reward left.
        val reward = stored(server, "cointech_rewards").asJsonArray.map { it.asJsonObject }
            .first { it["user_id"].asString == USER && !it["revealed"].asBoolean }
        // Writes the keys the SDK reads from game_reward_wallet: game_id, is_wallet_available and
        // wallet_balance.
        FirebaseDatabase.getInstance(db).getReference("game_reward_wallet").child(USER).setValue(
            mapOf("game_id" to reward["reward_id"].asLong, "is_wallet_available" to true, "wallet_balance" to wallet(server)["balance"].asLong)
        )
    }

    /** Starts the screen that [from] started last, with its intent, as Android would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): ActivityController<T> {
        var intent: Intent? = null
        // The started intent is taken once, because nextStartedActivity removes it.
        waitFor { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        assertEquals(type.name, intent!!.component!!.className)
        // setup runs the new screen through create, start and resume with that intent.
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** The rows of a list on a wallet page (0 offers, 1 claimed offers). */
    fun walletRows(wallet: WalletActivity, list: Int, page: Int): List<View> {
        // Any page other than 0 means claimed offers.
        val type = if (page == 0) OffersFragment::class.java else ClaimedOffersFragment::class.java
        // Empty while the fragment is not attached or has no view yet.
        val fragment = wallet.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }?.view ?: return emptyList()
        val recycler = fragment.findViewById<RecyclerView>(list)
        // Only the rows the recycler has laid out are returned, not every adapter item.
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    /** The texts shown in a view and its children. */
    fun texts(view: View): List<String> = when {
        // GONE and INVISIBLE views are skipped together with all their children.
        view.visibility != View.VISIBLE -> emptyList()
        // Empty texts are dropped.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The host is driven to resumed before it is returned.
     */
    fun host(): HostActivity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

    /** A host screen with the containers a host hands to the SDK. */
    class HostActivity : AppCompatActivity() {
        lateinit var tiles: LinearLayout
        lateinit var fab: RelativeLayout
        lateinit var inAppParent: RelativeLayout
        lateinit var inAppCard: ConstraintLayout

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val match = ViewGroup.LayoutParams.MATCH_PARENT
            val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
            tiles = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
            fab = RelativeLayout(this)
            inAppCard = ConstraintLayout(this)
            // The card sits inside inAppParent, whose visibility the in-app dialog test follows.
            inAppParent = RelativeLayout(this).apply { addView(inAppCard, RelativeLayout.LayoutParams(match, wrap)) }
            setContentView(FrameLayout(this).apply {
                addView(tiles, FrameLayout.LayoutParams(match, wrap))
                addView(fab, FrameLayout.LayoutParams(wrap, wrap))
                // Added last, so it is drawn on top and fills the screen.
                addView(inAppParent, FrameLayout.LayoutParams(match, match))
            })
        }
    }
}
