/*
 * Checks the video tiles, the store page and its scrolling top banners against the seeded
 * campaigns. Each check follows a tap through to its target and to the server's click log. The
 * first two tests read from the database seeded in setUp. The third test switches the SDK to an
 * offline "silent" database, so the store page's content must come from the backend after the
 * configured delay. campaign(db, ...) still reads the first, seeded database directly.
 */
package com.caltalio.android.sdk.cointech

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import backend.BackendServer

import com.caltalio.android.sdk.cointech.CointechTestSupport.campaign
import com.caltalio.android.sdk.cointech.CointechTestSupport.campaigns
import com.caltalio.android.sdk.cointech.CointechTestSupport.events
import com.caltalio.android.sdk.cointech.CointechTestSupport.host
import com.caltalio.android.sdk.cointech.CointechTestSupport.init
import com.caltalio.android.sdk.cointech.CointechTestSupport.seed
import com.caltalio.android.sdk.cointech.CointechTestSupport.startBackend
import com.caltalio.android.sdk.cointech.CointechTestSupport.waitFor
import com.caltalio.android.sdk.cointech.features.data.vo.MetaData
import com.caltalio.android.sdk.cointech.features.storepage.ui.StorePage
import com.caltalio.android.sdk.cointech.features.ui.adapters.ScrollingItemAdapter
import com.caltalio.android.sdk.cointech.features.ui.webview.WebViewActivity
import com.caltalio.android.sdk.cointech.features.wallet.ui.WalletActivity
import com.caltalio.android.sdk.cointech.utils.cointechSdkHandleCampaignType
import com.google.firebase.database.FirebaseDatabase

import java.time.Duration

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J7 video tiles and coin rows, J8 scrolling banners (on the store page), J15 the store page. */
@RunWith(RobolectricTestRunner::class)
class TilesAndBannersTest {
    private lateinit var server: BackendServer
    private lateinit var db: String

    @Before
    fun setUp() {
        server = startBackend()
        db = init(server)
        seed(server, db)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun videoTilesShowTheSeededTilesAndATapIsDispatched() {
        val host = host()
        // showVideoTiles fills host.tiles with one RecyclerView for the coin channel and one for
        // the tiles, in that order.
        CointechSdk.showVideoTiles(host, host.tiles, campaigns(db))
        // A row for the coin channel, a row for the "learn" tiles.
        assertEquals(2, host.tiles.childCount)
        val coins = host.tiles.getChildAt(0) as RecyclerView
        val tiles = host.tiles.getChildAt(1) as RecyclerView
        // RecyclerView children exist only after layout, so the counts are polled: one coin row
        // and two tiles.
        waitFor { coins.childCount == 1 && tiles.childCount == 2 }
        assertEquals(listOf("Daily coins", "Tap to collect"), texts(coins.getChildAt(0)))
        assertEquals(listOf("Tractor care tips", "Listen in 2 minutes", "1.2k plays"), texts(tiles.getChildAt(0)))

        // The second tile is the form campaign 105, so the tap opens WebViewActivity and logs a
        // click for 105.
        tiles.getChildAt(1).performClick()
        waitFor { shadowOf(host).nextStartedActivity?.component?.className == WebViewActivity::class.java.name }
        waitFor { events(server, "click", "105") == 1 }
    }

    @Test
    fun storePageScrollsItsTopBannersAndATapIsDispatched() {
        // StorePage is started directly, with no host intent, and loads its banners by itself.
        val store = Robolectric.buildActivity(StorePage::class.java).setup().get()
        waitFor { store.findViewById<RecyclerView>(R.id.scrolling_recyclerview)?.childCount ?: 0 > 0 }
        val banners = store.findViewById<RecyclerView>(R.id.scrolling_recyclerview)
        assertEquals(2, banners.adapter!!.itemCount)

        // The auto-scroll moves on its own, so the tap goes to whichever banner is showing:
        // 109 opens the wallet, 110 the partner app's store page.
        val shown = banners.getChildAt(0)
        // The campaign is looked up from the adapter position of the child that is showing, not
        // from child index 0. The auto-scroll may have moved that child past the first item.
        val banner = (banners.adapter as ScrollingItemAdapter).currentList[banners.getChildAdapterPosition(shown)]
        shown.performClick()
        waitFor {
            shadowOf(store).nextStartedActivity?.let {
                if (banner.campaignId == "109") it.component?.className == WalletActivity::class.java.name
                else it.dataString == "market://details?id=com.caltalio.partner"
            } == true
        }
        // The click count is checked for whichever banner was tapped, so the test passes with
        // either 109 or 110.
        waitFor { events(server, "click", banner.campaignId) == 1 }
    }

    @Test
    fun storePageShowsWithTheDatabaseSilent() {
        // Switches the SDK to a new database named "silent" and takes it offline, so StorePage
        // gets no answer from the database.
        val silent = init(server, delay = 3000, dbName = "silent")
        FirebaseDatabase.getInstance(silent).goOffline()
        val host = host()
        // Seeded campaign 108 is turned into a store_screen deeplink, so the click starts
        // StorePage, which follow then builds from the captured intent.
        cointechSdkHandleCampaignType(host, host, campaign(db, "108").apply {
            type = "deeplink"
            dlMetadata = MetaData().apply { type = "store_screen" }
        })
        val store = CointechTestSupport.follow(host, StorePage::class.java).get()
        // Advances the main looper by the SDK's delayValue, the 3000 ms given to init, so the
        // backend fallback runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CointechSdk.delayValue))
        // The section's title and its video tile, from the backend.
        val section = store.findViewById<LinearLayout>(R.id.section1)
        waitFor { texts(section) == listOf("Offers for you", "Service in 5 steps") }
        // The top banners, placed by their snake_case position fields.
        val banners = store.findViewById<RecyclerView>(R.id.scrolling_recyclerview)
        waitFor { banners.adapter?.itemCount == 2 }
    }

    /**
     * Collects visible, non-empty texts depth first in child order. A hidden view hides its whole
     * subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
