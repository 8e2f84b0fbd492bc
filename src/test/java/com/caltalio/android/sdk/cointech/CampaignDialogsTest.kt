/*
 * Drives the in-app dialog, the floating campaign and the exit dialog from the seeded campaigns on
 * a test host activity. For the first two, a tap must hide the entry view, open the campaign's
 * target and log exactly one click on the server. The exit dialog must ask before the host
 * finishes, and must finish the host at once when there are no campaigns. Set-up follows the same
 * order as the other tests: start the backend, init, then seed.
 */
package com.caltalio.android.sdk.cointech

import android.view.View
import android.widget.TextView

import backend.BackendServer

import com.caltalio.android.sdk.cointech.CointechTestSupport.campaigns
import com.caltalio.android.sdk.cointech.CointechTestSupport.events
import com.caltalio.android.sdk.cointech.CointechTestSupport.host
import com.caltalio.android.sdk.cointech.CointechTestSupport.init
import com.caltalio.android.sdk.cointech.CointechTestSupport.seed
import com.caltalio.android.sdk.cointech.CointechTestSupport.startBackend
import com.caltalio.android.sdk.cointech.CointechTestSupport.waitFor
import com.caltalio.android.sdk.cointech.features.ui.customdialog.ImageCtaDialog

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J4 in-app dialog, J5 floating campaign, J6 exit dialog, on the seeded campaigns. */
@RunWith(RobolectricTestRunner::class)
class CampaignDialogsTest {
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
    fun inAppDialogShowsItsCampaignAndDispatchesATap() {
        val host = host()
        CointechSdk.inAppDialog(host, host.inAppParent, host.inAppCard, campaigns(db))
        // Polled rather than asserted, so the in-app parent is not required to be visible at the
        // moment inAppDialog returns.
        waitFor { host.inAppParent.visibility == View.VISIBLE }
        assertEquals("Double coins this week", host.inAppCard.findViewById<TextView>(R.id.tv_title).text.toString())

        // The tap hides the parent before it returns, which the next line asserts at once. The
        // ImageCtaDialog and the click log for 102 come later and are polled.
        host.inAppCard.findViewById<View>(R.id.iv_banner).performClick()
        assertEquals(View.GONE, host.inAppParent.visibility)
        waitFor { ShadowDialog.getLatestDialog() is ImageCtaDialog }
        waitFor { events(server, "click", "102") == 1 }
    }

    @Test
    fun floatingCampaignShowsItsCampaignAndDispatchesATap() {
        val host = host()
        CointechSdk.fabDialog(host, host.fab, campaigns(db))
        // Unlike the in-app parent, the floating view must be visible as soon as fabDialog
        // returns.
        assertEquals(View.VISIBLE, host.fab.visibility)
        assertEquals("How to earn coins", host.fab.findViewById<TextView>(R.id.tv_dialog_title).text.toString())

        host.fab.findViewById<View>(R.id.cv_dialog_compaign).performClick()
        assertEquals(View.GONE, host.fab.visibility)
        // The floating campaign's target is a fragment added under the tag "youtube".
        waitFor { host.supportFragmentManager.findFragmentByTag("youtube") != null }
        waitFor { events(server, "click", "101") == 1 }
    }

    @Test
    fun exitDialogAsksBeforeTheHostFinishes() {
        val host = host()
        CointechSdk.exitDialog(host, campaigns(db))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Rate the app before you go", dialog.findViewById<TextView>(R.id.text_title).text.toString())
        // The exit button on the dialog finishes the host.
        dialog.findViewById<View>(R.id.exit_btn).performClick()
        assertTrue(host.isFinishing)

        val other = host()
        // With an empty list there is nothing to show, so the second host must already be
        // finishing without any button tap.
        CointechSdk.exitDialog(other, emptyList())
        assertTrue(other.isFinishing)
    }
}
