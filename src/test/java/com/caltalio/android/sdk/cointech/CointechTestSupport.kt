package com.caltalio.android.sdk.cointech

import android.app.Application
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import backend.BackendServer
import backend.CointechRoutes

import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.tractorsupport.TestSupport
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.ToNumberPolicy

import okhttp3.OkHttpClient
import okhttp3.Request

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Shared by the SDK tests and the example: the SDK set up as a host sets it up, on the backend replacement. */
object CointechTestSupport {
    /** The signed-in user of the host, whose campaigns the backend seed holds. */
    const val USER = "1"

    fun app(): Application = RuntimeEnvironment.getApplication()

    /** A fresh backend on loopback; backend.url points at it. */
    fun startBackend(): BackendServer = TestSupport.startBackend()

    fun waitFor(condition: () -> Boolean) = TestSupport.waitFor { condition() }

    /**
     * CointechSdk.init with the replacements' URLs; returns the database URL. The database URL
     * only names an in-memory tree, so each backend port and name gives a fresh one.
     */
    fun init(server: BackendServer, delay: Long = 3000, dbName: String = "rtdb"): String {
        val db = "${server.url()}/$dbName"
        CointechSdk.resetInit()
        CointechSdk.init(
            app(), db, server.url(), "${server.url()}/campaigns/sync/", delay,
            hashMapOf<String, Any>("Authorization" to "Bearer host-token", "lan" to "en"), "tractorsupport"
        )
        CointechSdk.userID = USER
        return db
    }

    /** The user's stored campaigns as the backend answers them, under {"data": {...}}. */
    fun backendCampaigns(server: BackendServer): JsonObject {
        val request = Request.Builder().url("${server.url()}/campaigns/sync/$USER").build()
        OkHttpClient().newCall(request).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")
        }
    }

    /** Copies the user's live_campaigns and live_tabs from the backend into the database. */
    fun seed(server: BackendServer, db: String) {
        val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
        val data = backendCampaigns(server)
        for (node in listOf("live_campaigns", "live_tabs")) {
            val value = gson.fromJson(data.get(node), Map::class.java)
            FirebaseDatabase.getInstance(db).getReference(node).child(USER).setValue(value)
        }
    }

    /** The data at path, read once as the SDK's listeners see it. */
    fun snapshot(db: String, path: String): DataSnapshot {
        var result: DataSnapshot? = null
        FirebaseDatabase.getInstance(db).getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                result = snapshot
            }

            override fun onCancelled(error: DatabaseError) {}
        })
        waitFor { result != null }
        return result!!
    }

    /** The user's campaigns of a node (live_campaigns, live_tabs), mapped as the SDK maps them. */
    fun campaigns(db: String, node: String = "live_campaigns"): List<BaseCampaignChannel> =
        snapshot(db, "$node/$USER").children.mapNotNull { it.getValue(BaseCampaignChannel::class.java) }

    fun campaign(db: String, id: String): BaseCampaignChannel = campaigns(db).first { it.campaignId == id }

    /** Logged events of a type ("click", "impression") for a campaign. */
    fun events(server: BackendServer, type: String, campaignId: String?): Int =
        CointechRoutes.countEvents(server.state(), type, campaignId)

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
            inAppParent = RelativeLayout(this).apply { addView(inAppCard, RelativeLayout.LayoutParams(match, wrap)) }
            setContentView(FrameLayout(this).apply {
                addView(tiles, FrameLayout.LayoutParams(match, wrap))
                addView(fab, FrameLayout.LayoutParams(wrap, wrap))
                addView(inAppParent, FrameLayout.LayoutParams(match, match))
            })
        }
    }
}
