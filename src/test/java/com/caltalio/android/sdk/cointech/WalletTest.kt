/*
 * Drives the wallet screens under Robolectric against a backend started before each test and
 * stopped after it, and checks what they show against what the server holds. Each test opens the
 * wallet the way a host would, through openWallet, which waits for the three offers to load. The
 * claim helper goes from an offer row to its details screen and presses claim. Balance checks read
 * the server's wallet directly, so a claim is checked both on screen and in the backend's state.
 */
package com.caltalio.android.sdk.cointech

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import backend.BackendServer

import com.caltalio.android.sdk.cointech.CointechTestSupport.follow
import com.caltalio.android.sdk.cointech.CointechTestSupport.host
import com.caltalio.android.sdk.cointech.CointechTestSupport.init
import com.caltalio.android.sdk.cointech.CointechTestSupport.startBackend
import com.caltalio.android.sdk.cointech.CointechTestSupport.texts
import com.caltalio.android.sdk.cointech.CointechTestSupport.waitFor
import com.caltalio.android.sdk.cointech.CointechTestSupport.walletRows
import com.caltalio.android.sdk.cointech.CointechTestSupport.wallet
import com.caltalio.android.sdk.cointech.features.wallet.ui.WalletActivity
import com.caltalio.android.sdk.cointech.features.wallet.ui.faq.RewardsFAQActivity
import com.caltalio.android.sdk.cointech.features.wallet.ui.dialog.OfferSuccessDialog
import com.caltalio.android.sdk.cointech.features.wallet.ui.offerdetails.OfferDetailsActivity
import com.caltalio.android.sdk.cointech.utils.openWalletActivity

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J11 wallet, J12 offer claim, J13 rewards FAQ, opened as a host opens the wallet. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    /**
     * Set in setUp before every test and stopped in tearDown, so no server outlives its test.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
        // init is given the running server, so startBackend has to come first.
        init(server)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun theWalletListsTheServersBalanceOffersPendingRewardsAndClaimedOffers() {
        val wallet = openWallet().get()
        // 120 is the figure the later tests count from: claiming the 100-coin offer leaves 20, and
        // the 300-coin offer is out of reach.
        assertEquals("120", wallet.findViewById<TextView>(R.id.tv_coins).text.toString())
        // The last text of each offer row is its action label, and the rows keep the server's
        // order.
        assertEquals(listOf("Use 50", "Use 100", "Use 300"), walletRows(wallet, R.id.rv_best_offers, 0).map { texts(it).last() })
        assertEquals(listOf("Service visit", "Referral bonus"), walletRows(wallet, R.id.rv_all_rewards, 0).map { texts(it).first() })
        // The second section under rv_best_offers holds claimed offers, and one delivered claim is
        // there from the start.
        assertEquals("Delivered", texts(walletRows(wallet, R.id.rv_best_offers, 1).single()).first())
        assertEquals(View.GONE, wallet.findViewById<View>(R.id.btn_history).visibility)
    }

    @Test
    fun aClaimLowersTheBalanceAndShowsAsClaimed() {
        val controller = openWallet()
        val wallet = controller.get()
        // Position 1 is the "Use 100" offer, so the server balance should go from 120 to 20.
        val details = claim(wallet, 1).get()
        // Waiting for the success dialog means the claim response has arrived before the server
        // balance is read.
        waitFor { ShadowDialog.getLatestDialog() is OfferSuccessDialog }
        assertEquals(20, wallet(server)["balance"].asInt)

        // Tapping the congratulations dialog closes the details screen, which the next line checks
        // through isFinishing.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.container_congrats_dialog).performClick()
        assertEquals(true, details.isFinishing)
        // The new balance and claim are expected on screen only after this pause and resume, and
        // the waits below poll until both appear.
        controller.pause().resume()
        waitFor { wallet.findViewById<TextView>(R.id.tv_coins).text.toString() == "20" }
        waitFor { walletRows(wallet, R.id.rv_best_offers, 1).size == 2 }
        // The new claim comes first and is still in process, ahead of the delivered one.
        assertEquals("In process", texts(walletRows(wallet, R.id.rv_best_offers, 1).first()).first())
    }

    @Test
    fun aClaimWithTooFewCoinsIsRefused() {
        val wallet = openWallet().get()
        // The wallet disables an offer that the balance doesn't cover.
        walletRows(wallet, R.id.rv_best_offers, 0)[2].findViewById<View>(R.id.container_main).performClick()
        // Position 2 costs 300 of the 120 coins, so the tap only shows this toast and starts no
        // screen.
        assertEquals(wallet.getString(R.string.balance_not_sufficient), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(wallet).nextStartedActivity)

        // The server refuses a claim that the balance no longer covers (the list is from before).
        claim(wallet, 1)
        // The first claim of the 100-coin offer takes the balance to 20, while the list on screen
        // still shows it as available.
        waitFor { ShadowDialog.getLatestDialog() is OfferSuccessDialog }
        claim(wallet, 1)
        // The same row is claimed again, and the server's refusal message is the text the toast
        // must show.
        waitFor { ShadowToast.getTextOfLatestToast() == "Not enough coins for 10% off a service" }
        // The refused second claim leaves the server balance unchanged at 20.
        assertEquals(20, wallet(server)["balance"].asInt)
    }

    @Test
    fun theFaqListsTheServersQuestions() {
        val wallet = openWallet().get()
        wallet.findViewById<View>(R.id.btn_faq).performClick()
        val faq = follow(wallet, RewardsFAQActivity::class.java).get()
        val list = faq.findViewById<RecyclerView>(R.id.rv_faq)
        // Both FAQ rows must be laid out before their texts are read by child index.
        waitFor { list.childCount == 2 }
        assertEquals(listOf("How do I earn coins?", "How do I use coins?"), (0 until 2).map { texts(list.getChildAt(it)).first() })

        faq.findViewById<View>(R.id.btn_contact).performClick()
        // The contact button starts a dial intent for the support number, not a direct call.
        val dial = shadowOf(faq).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:18001234567", dial.action to dial.dataString)
    }

    /**
     * Opens the wallet from a new host as a host app would, and returns its controller once all
     * three offers are listed, so callers can use rows 0 to 2 at once.
     */
    private fun openWallet(): ActivityController<WalletActivity> {
        val host = host()
        openWalletActivity(host)
        val controller = follow(host, WalletActivity::class.java)
        waitFor { walletRows(controller.get(), R.id.rv_best_offers, 0).size == 3 }
        return controller
    }

    /** Taps the offer at position and claims it on its screen. */
    private fun claim(wallet: WalletActivity, position: Int): ActivityController<OfferDetailsActivity> {
        // Only section 0, the available offers, is tapped, and positions count from 0.
        walletRows(wallet, R.id.rv_best_offers, 0)[position].findViewById<View>(R.id.container_main).performClick()
        val details = follow(wallet, OfferDetailsActivity::class.java)
        details.get().findViewById<View>(R.id.btn_claim).performClick()
        return details
    }
}
