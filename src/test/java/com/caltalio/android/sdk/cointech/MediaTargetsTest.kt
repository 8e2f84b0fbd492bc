/*
 * Runs campaign click handling against a local backend server and checks what each target opens.
 * The checks cover the audio player's call button, the image dialog's text and buttons, and the
 * form screen. They also cover audio and share dialogs coming back after the host activity is
 * re-created. Each test starts and seeds its own server and stops it afterwards.
 */
package com.caltalio.android.sdk.cointech

import android.content.Intent
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import backend.BackendServer

import com.caltalio.android.sdk.cointech.CointechTestSupport.HostActivity
import com.caltalio.android.sdk.cointech.CointechTestSupport.app
import com.caltalio.android.sdk.cointech.CointechTestSupport.campaign
import com.caltalio.android.sdk.cointech.CointechTestSupport.host
import com.caltalio.android.sdk.cointech.CointechTestSupport.init
import com.caltalio.android.sdk.cointech.CointechTestSupport.seed
import com.caltalio.android.sdk.cointech.CointechTestSupport.startBackend
import com.caltalio.android.sdk.cointech.CointechTestSupport.waitFor
import com.caltalio.android.sdk.cointech.features.ui.customdialog.AudioPlaybackDialog
import com.caltalio.android.sdk.cointech.features.ui.customdialog.ImageCtaDialog
import com.caltalio.android.sdk.cointech.features.ui.webview.WebViewActivity
import com.caltalio.android.sdk.cointech.utils.cointechSdkHandleCampaignType

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J9: what the targets of a click do: audio with a call action, image with CTAs, the form screen. */
@RunWith(RobolectricTestRunner::class)
class MediaTargetsTest {
    private lateinit var server: BackendServer
    /**
     * The database name that init returns, which campaign() needs to look up the seeded campaigns.
     */
    private lateinit var db: String

    @Before
    fun setUp() {
        // The order matters: init needs a running server, and seed needs the database name from
        // init.
        server = startBackend()
        db = init(server)
        seed(server, db)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun audioImageWithCtaAndFormTargetsWork() {
        val host = host()
        // The subtitle holds three parts split by "##". The dial intent checked below carries the
        // third part as a tel: URI.
        val audio = campaign(db, "104").apply { subTitle = "Questions?##Call us##18001234" }
        cointechSdkHandleCampaignType(host, host, audio)
        // The dialog's view exists only after the fragment transaction has run, so this polls for
        // it.
        waitFor { (host.supportFragmentManager.findFragmentByTag("audioTag") as AudioPlaybackDialog?)?.view != null }
        val player = host.supportFragmentManager.findFragmentByTag("audioTag")!!.requireView()
        player.findViewById<Button>(R.id.btn_call).performClick()
        // nextStartedActivity takes the intent from the queue, so each started activity is checked
        // only once.
        val dial = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:18001234", dial.dataString)

        cointechSdkHandleCampaignType(host, host, campaign(db, "102"))
        // Campaign 102 shows as an ImageCtaDialog built from the seeded data.
        waitFor { ShadowDialog.getLatestDialog() is ImageCtaDialog }
        val ctaDialog = ShadowDialog.getLatestDialog()
        // The container holds the text first and a button second.
        val ctas = ctaDialog.findViewById<LinearLayout>(R.id.ll_content)
        assertEquals("Earn 2 coins per service visit", (ctas.getChildAt(0) as TextView).text.toString())
        (ctas.getChildAt(1) as Button).performClick()
        // The button click closes the dialog.
        assertFalse(ctaDialog.isShowing)

        // Built straight from an intent with the form link, outside the campaign flow.
        val form = Robolectric.buildActivity(
            WebViewActivity::class.java,
            Intent(app(), WebViewActivity::class.java).putExtra("jotFormLink", "https://forms.example/visit")
        ).setup().get()
        val webView = form.findViewById<WebView>(R.id.webview)
        assertEquals("https://forms.example/visit", shadowOf(webView).lastLoadedUrl)
        // A page finishing at the form's submit address is enough to end the activity.
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://submit.jotform.com/submit/230001")
        assertTrue(form.isFinishing)
    }

    @Test
    fun audioAndShareDialogsComeBackWhenTheHostIsRecreated() {
        // Kept as a controller so the activity can be re-created later.
        val screen = Robolectric.buildActivity(HostActivity::class.java).setup()
        cointechSdkHandleCampaignType(screen.get(), screen.get(), campaign(db, "104"))
        // The same campaign, re-typed as a share popup with its own click link.
        val share = campaign(db, "104").apply { type = "popup_share"; clickUrl = "https://youtu.be/care104" }
        cointechSdkHandleCampaignType(screen.get(), screen.get(), share)
        // Returns null until the dialog with that tag has a view and the text field exists.
        fun title(tag: String, id: Int) =
            screen.get().supportFragmentManager.findFragmentByTag(tag)?.view?.findViewById<TextView>(id)?.text?.toString()
        waitFor { title("audioTag", R.id.tv_title) != null && title("popup_share", R.id.tv_task_title) != null }

        // A turn of the device: the system re-creates both dialogs, with their campaign.
        screen.recreate()
        // The titles come from the campaign each dialog restored, so they match the seeded title
        // again after re-creation.
        waitFor { title("audioTag", R.id.tv_title) == "Tractor care tips" }
        assertEquals("Tractor care tips", title("popup_share", R.id.tv_task_title))
    }
}
