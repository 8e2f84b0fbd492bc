/*
 * Checks that a campaign click is logged on the server and then opens the target that matches the
 * campaign's type. The first test uses a seeded form campaign with the server up and then down.
 * The second test runs a table of in-memory campaigns, one per click type, through
 * cointechSdkHandleCampaignType. Each row is paired with a predicate that waitFor polls until that
 * row's target appears: a started activity, a VIEW intent, a fragment tag, a dialog class, a toast
 * or the listener's captured channel.
 */
package com.caltalio.android.sdk.cointech

import android.content.Intent

import backend.BackendServer

import com.caltalio.android.sdk.cointech.CointechTestSupport.campaign
import com.caltalio.android.sdk.cointech.CointechTestSupport.events
import com.caltalio.android.sdk.cointech.CointechTestSupport.host
import com.caltalio.android.sdk.cointech.CointechTestSupport.init
import com.caltalio.android.sdk.cointech.CointechTestSupport.seed
import com.caltalio.android.sdk.cointech.CointechTestSupport.startBackend
import com.caltalio.android.sdk.cointech.CointechTestSupport.waitFor
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.data.vo.MetaData
import com.caltalio.android.sdk.cointech.features.storepage.ui.StorePage
import com.caltalio.android.sdk.cointech.features.ui.webview.WebViewActivity
import com.caltalio.android.sdk.cointech.features.wallet.ui.WalletActivity
import com.caltalio.android.sdk.cointech.helper.DeepLinkingListener
import com.caltalio.android.sdk.cointech.utils.cointechSdkHandleCampaignType
import com.yellowmessenger.ymchat.YMChat

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J3: a click is logged on the server and dispatched by its click type. */
@RunWith(RobolectricTestRunner::class)
class ClickDispatchTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aClickIsLoggedAndOpensItsTargetOnlyWhenTheServerIsReachable() {
        // Only this test seeds the database. The table test builds its campaigns in memory and
        // needs no seed.
        val db = init(server)
        seed(server, db)
        val host = host()
        val form = campaign(db, "105")

        // With the server reachable, the form opens WebViewActivity with the campaign's clickUrl
        // in the "jotFormLink" extra, and the server logs one click.
        cointechSdkHandleCampaignType(host, host, form)
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is saved into started
        // within the same poll.
        waitFor { shadowOf(host).nextStartedActivity?.also { started = it } != null }
        assertEquals(WebViewActivity::class.java.name, started!!.component!!.className)
        assertEquals("https://forms.example/visit", started!!.getStringExtra("jotFormLink"))
        waitFor { events(server, "click", "105") == 1 }

        // After stop, the same click shows the no_internet_connection toast and starts nothing.
        // The count read from server.state() stays at 1, so no second click is recorded.
        server.stop()
        cointechSdkHandleCampaignType(host, host, form)
        waitFor { ShadowToast.getTextOfLatestToast() == host.getString(R.string.no_internet_connection) }
        assertNull(shadowOf(host).nextStartedActivity)
        assertEquals(1, events(server, "click", "105"))
    }

    @Test
    fun eachClickTypeOpensItsTarget() {
        init(server)
        val host = host()
        var deepLinked: BaseCampaignChannel? = null
        // Records the channel that the SDK hands to the host's DeepLinkingListener. Only a
        // deeplink whose dlType is not "store_screen" is expected to reach it.
        val listener = object : DeepLinkingListener {
            override fun onDeepLinkingListener(channel: BaseCampaignChannel) {
                deepLinked = channel
            }
        }
        val image = "${server.url()}/media/click.png"

        // Each helper returns a predicate, not a result, so waitFor can call it again until it
        // holds. The activity predicates remove the intent they inspect.
        fun started(screen: Class<*>) = { shadowOf(host).nextStartedActivity?.component?.className == screen.name }
        // With the default flags of 0, "flags and flags == flags" always holds. With
        // FLAG_ACTIVITY_NO_HISTORY, the started VIEW intent must carry that bit.
        fun viewed(url: String, flags: Int = 0) = {
            shadowOf(host).nextStartedActivity?.let { it.action == Intent.ACTION_VIEW && it.dataString == url && it.flags and flags == flags } == true
        }
        fun shown(tag: String) = { host.supportFragmentManager.findFragmentByTag(tag) != null }
        fun dialog(name: String) = { ShadowDialog.getLatestDialog()?.javaClass?.simpleName == name }

        val table: List<Pair<BaseCampaignChannel, () -> Boolean>> = listOf(
            channel("form", "https://forms.example/a") to started(WebViewActivity::class.java),
            channel("deeplink", dlType = "store_screen") to started(StorePage::class.java),
            channel("wallet") to started(WalletActivity::class.java),
            channel("deeplink", "app://orders", dlType = "orders") to { deepLinked?.clickUrl == "app://orders" },
            channel("redirect_new", "market://details?id=a.b") to viewed("market://details?id=a.b"),
            channel("app_promotion", "market://details?id=c.d") to viewed("market://details?id=c.d", Intent.FLAG_ACTIVITY_NO_HISTORY),
            channel("community_form", "https://forms.example/b") to viewed("https://forms.example/b"),
            channel("ymChat", "bot-42") to { YMChat.getInstance().config?.botId == "bot-42" },
            channel("audio", "${server.url()}/media/a.mp3") to shown("audioTag"),
            channel("video", "https://youtu.be/abc") to shown("youtube"),
            channel("popup_share", "https://youtu.be/def", image = image) to shown("popup_share"),
            channel("no_url_image_dialog", image = image) to dialog("ImageDialog"),
            channel("image_dialog_cta", image) to dialog("ImageCtaDialog"),
            channel("link_share", "https://share.example/x") to {
                // No WhatsApp is installed on the test device, so link_share is expected to show
                // the whatsapp_required toast rather than share.
                ShadowToast.getTextOfLatestToast() == host.getString(R.string.whatsapp_required)
            },
        )
        // The rows run in order, and each waits for its own target before the next click. This way
        // the latest dialog and the next started activity belong to the current row.
        for ((campaign, opened) in table) {
            cointechSdkHandleCampaignType(host, host, campaign, listener)
            waitFor(opened)
        }
    }

    /**
     * Numbers the built campaigns from 900 up, so each gets its own id and title. JUnit creates a
     * new test instance for each test, so numbering restarts at 900 every time.
     */
    private var next = 900

    private fun channel(type: String, clickUrl: String = "", dlType: String? = null, image: String = "") =
        BaseCampaignChannel().apply {
            campaignId = "${next++}"
            this.type = type
            this.clickUrl = clickUrl
            title = "Campaign $campaignId"
            subTitle = "Sub title"
            imageUrl = image
            // MetaData is attached only when a dlType is given. Other campaigns keep whatever
            // dlMetadata a new BaseCampaignChannel has.
            dlType?.let { dlMetadata = MetaData().apply { this.type = it } }
        }
}
