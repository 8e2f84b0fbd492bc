/*
 * Checks that the BaseCampaignChannel selectors keep campaigns by type, screen, visibility and
 * view-count window, and that a campaign written to a Parcel reads back equal. Each test starts a
 * fresh backend, points the SDK at it with init, then copies the user's live_campaigns and
 * live_tabs into the database. seed has to follow init because it writes to the database URL that
 * init returns. The server is stopped after each test, so the next test gets a new port and, with
 * it, a new in-memory tree.
 */
package com.caltalio.android.sdk.cointech

import android.os.Parcel

import backend.BackendServer

import com.caltalio.android.sdk.cointech.CointechTestSupport.USER
import com.caltalio.android.sdk.cointech.CointechTestSupport.campaign
import com.caltalio.android.sdk.cointech.CointechTestSupport.campaigns
import com.caltalio.android.sdk.cointech.CointechTestSupport.init
import com.caltalio.android.sdk.cointech.CointechTestSupport.seed
import com.caltalio.android.sdk.cointech.CointechTestSupport.snapshot
import com.caltalio.android.sdk.cointech.CointechTestSupport.startBackend
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.data.vo.MetaData

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The BaseCampaignChannel selectors and its parcel round trip, on the seeded campaigns. */
@RunWith(RobolectricTestRunner::class)
class CampaignChannelTest {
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

    /**
     * Reduces campaigns to their ids, so one assertion checks both which campaigns were kept and
     * their order.
     */
    private fun ids(list: List<BaseCampaignChannel>) = list.map { it.campaignId }

    @Test
    fun selectorsKeepTheVisibleCampaignsOfTheirTypeAndScreen() {
        val all = campaigns(db)
        assertEquals(listOf("101"), ids(BaseCampaignChannel.getFabDialogChannel(all)))
        assertEquals(listOf("102"), ids(BaseCampaignChannel.getInAppDialogChannel(all)))
        assertEquals(listOf("103"), ids(BaseCampaignChannel.getBackPressChannel(all)))
        assertEquals(listOf("106"), ids(BaseCampaignChannel.getCoinChannel("home", all)))
        assertEquals(listOf("107"), ids(BaseCampaignChannel.getScrollingChannel("home", all)))
        // Unlike the other selectors, getBaseCampaignChannel takes the raw DataSnapshot of the
        // user's node rather than a mapped list, and for "store_screen" only 108 is expected.
        assertEquals(listOf("108"), ids(BaseCampaignChannel.getBaseCampaignChannel("store_screen", snapshot(db, "live_campaigns/$USER"))))

        // Hidden, or outside the view-count window (the first view counts 1): left out.
        all.first { it.campaignId == "101" }.visible = false
        assertEquals(emptyList<String>(), ids(BaseCampaignChannel.getFabDialogChannel(all)))
        // This campaign is visible but has startViewCount 2. Because the first view counts as 1,
        // it lies outside its window and the selector drops it.
        val windowed = BaseCampaignChannel().apply {
            campaignId = "120"; campaignType = "in_app_dialog"; visible = true; startViewCount = 2; endViewCount = 3
        }
        assertEquals(emptyList<String>(), ids(BaseCampaignChannel.getInAppDialogChannel(listOf(windowed))))

        // Tabs are kept visible or not.
        val hiddenTab = BaseCampaignChannel().apply { campaignId = "202"; campaignType = "bottom_tab"; visible = false }
        // hiddenTab has visible false and is still returned after the seeded 201, so the tab
        // selector does not filter on visibility and keeps the input order.
        assertEquals(listOf("201", "202"), ids(BaseCampaignChannel.getTabChannel(campaigns(db, "live_tabs") + hiddenTab)))
    }

    @Test
    fun aCampaignSurvivesAParcelRoundTrip() {
        // Sets fields the seed leaves empty: a CTA list copied from 102, a nested MetaData,
        // booleans of both values, an Int and a Long. This sends each kind of field through
        // writeToParcel.
        val original = campaign(db, "108").apply {
            cta = campaign(db, "102").cta
            dlMetadata = MetaData().apply { type = "store_screen"; action_key = "open"; crop = "wheat" }
            isTransparent = true
            audioShare = true
            titleTop = true
            titleVisibility = false
            viewText = "42 views"
            handCta = true
            scrollTime = 5
            journey = 7L
        }
        val parcel = Parcel.obtain()
        original.writeToParcel(parcel, 0)
        // The parcel must be rewound to 0 before reading. Otherwise createFromParcel would start
        // at the end of the written data.
        parcel.setDataPosition(0)
        val copy = BaseCampaignChannel.createFromParcel(parcel)
        parcel.recycle()

        // Beyond equals, the nested tile list (109, 110, 111 in order) and the second CTA's text
        // are checked directly.
        assertEquals(original, copy)
        assertEquals(listOf("109", "110", "111"), ids(copy.tileData!!))
        assertEquals("Close", copy.cta!![1].text)
    }
}
