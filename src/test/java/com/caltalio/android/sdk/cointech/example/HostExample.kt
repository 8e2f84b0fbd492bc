/*
 * Runs one long scenario in a single test in which each step builds on state left by earlier ones.
 * The campaigns fetched first feed the floating, in-app, tile, audio and exit views. The reward
 * step changes the server balance that the wallet then shows, and the wait for three server clicks
 * comes after the tile, in-app and audio steps. Each step prints the visible text of the screens
 * through texts and mostly waits on screen or server state. The backend is stopped in the finally
 * block whether a step passes or throws.
 */
package com.caltalio.android.sdk.cointech.example

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.CointechTestSupport
import com.caltalio.android.sdk.cointech.CointechTestSupport.USER
import com.caltalio.android.sdk.cointech.CointechTestSupport.events
import com.caltalio.android.sdk.cointech.CointechTestSupport.follow
import com.caltalio.android.sdk.cointech.CointechTestSupport.waitFor
import com.caltalio.android.sdk.cointech.CointechTestSupport.wallet
import com.caltalio.android.sdk.cointech.CointechTestSupport.walletRows
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.data.vo.MetaData
import com.caltalio.android.sdk.cointech.features.referral.ui.activities.ProductListActivity
import com.caltalio.android.sdk.cointech.features.referral.ui.activities.ReferAndEarnActivity
import com.caltalio.android.sdk.cointech.features.rewards.ui.RewardDialogFragment
import com.caltalio.android.sdk.cointech.features.wallet.ui.WalletActivity
import com.caltalio.android.sdk.cointech.features.wallet.ui.dialog.OfferSuccessDialog
import com.caltalio.android.sdk.cointech.features.wallet.ui.offerdetails.OfferDetailsActivity
import com.caltalio.android.sdk.cointech.helper.DataListener
import com.caltalio.android.sdk.cointech.helper.DeepLinkingListener
import com.caltalio.android.sdk.cointech.utils.cointechSdkHandleCampaignType
import com.caltalio.android.sdk.cointech.utils.openWalletActivity
import com.google.firebase.database.FirebaseDatabase

import java.time.Duration
import java.util.concurrent.atomic.AtomicReference

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The SDK's example host (README): starts the backend replacement, seeds the Realtime Database
 * replacement with a user's campaigns, sets the SDK up with the replacements' URLs and calls its
 * entry points as a host app would (campaigns, a reward card, the wallet and an offer claim, refer
 * and earn), printing what happens. Surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner::class)
class HostExample {

    @Test
    fun run() {
        val server = CointechTestSupport.startBackend()
        try {
            // init returns the database location that seed then fills, so init has to run before
            // seed.
            val db = CointechTestSupport.init(server)
            CointechTestSupport.seed(server, db)
            println("== init: backend ${server.url()}, database $db, user $USER")

            // Read with no fallback delay; this same list is passed to every campaign view below.
            val campaigns = fetch("live_campaigns")
            println("== live_campaigns from the database: " + campaigns.joinToString { "${it.campaignId} ${it.campaignType}/${it.type}" })

            val host = CointechTestSupport.host()
            val deepLinks = object : DeepLinkingListener {
                override fun onDeepLinkingListener(channel: BaseCampaignChannel) {
                    println("   deep link for the host: ${channel.clickUrl}")
                }
            }
            CointechSdk.fabDialog(host, host.fab, campaigns, deepLinks)
            println("== floating campaign: " + texts(host.fab))
            CointechSdk.inAppDialog(host, host.inAppParent, host.inAppCard, campaigns, deepLinks)
            waitFor { host.inAppParent.visibility == View.VISIBLE }
            println("== in-app dialog: " + texts(host.inAppCard))
            CointechSdk.showVideoTiles(host, host.tiles, campaigns, deepLinks)
            // Each child of the tiles container is cast to a RecyclerView, one per row of tiles.
            val rows = (0 until host.tiles.childCount).map { host.tiles.getChildAt(it) as RecyclerView }
            // Rows fill in asynchronously, so the wait covers every row before any of them is
            // printed.
            waitFor { rows.all { it.childCount > 0 } }
            rows.forEachIndexed { i, row -> println("== tiles row ${i + 1}: " + texts(row)) }

            println("== tap on the second tile of the last row")
            // Taps the second item of the last row, so that row needs at least two tiles on
            // screen.
            rows.last().getChildAt(1).performClick()
            // peekNextStartedActivity leaves the intent queued, so the next line can still take
            // it.
            waitFor { shadowOf(host).peekNextStartedActivity() != null }
            val opened = shadowOf(host).nextStartedActivity
            // Prints each extra as key=value, and prints nothing when the intent has no extras.
            println("   opens ${opened.component?.shortClassName} with ${opened.extras?.keySet()?.joinToString { k -> "$k=${opened.extras?.get(k)}" }}")
            // The tile tap should reach the server as exactly one recorded click.
            waitFor { events(server, "click", null) == 1 }

            println("== tap on the in-app campaign")
            host.inAppCard.findViewById<View>(R.id.iv_banner).performClick()
            waitFor { ShadowDialog.getLatestDialog() != null }
            // The dialog's window is taken as present once the dialog has been shown.
            println("   shows ${ShadowDialog.getLatestDialog().javaClass.simpleName}: " + texts(ShadowDialog.getLatestDialog().window!!.decorView))

            println("== audio campaign clicked by the host itself")
            // first throws if no fetched campaign has type audio.
            cointechSdkHandleCampaignType(host, host, campaigns.first { it.type == "audio" }, deepLinks)
            // Waits until the fragment tagged audioTag has a view, which requireView on the next
            // line needs.
            waitFor { host.supportFragmentManager.findFragmentByTag("audioTag")?.view != null }
            println("   audio player: " + texts(host.supportFragmentManager.findFragmentByTag("audioTag")!!.requireView()))

            println("== back press")
            CointechSdk.exitDialog(host, campaigns)
            println("   exit dialog: " + texts(ShadowDialog.getLatestDialog().window!!.decorView))

            // This wait for three clicks follows the tile, in-app banner and audio steps.
            waitFor { events(server, "click", null) == 3 }
            println("== server log: ${events(server, "click", null)} clicks, ${events(server, "impression", null)} impressions")

            println("== reward card from game_reward_wallet/$USER in the database")
            // A lambda, so each call reads the server's balance afresh instead of once.
            val balance = { wallet(server)["balance"].asInt }
            val before = balance()
            CointechTestSupport.rewardWallet(server, db)
            CointechSdk.showRewardDialog(host)
            val tag = RewardDialogFragment::class.java.name
            // The reward fragment is looked up by its class name as tag, and the wait needs
            // non-empty text because the card can exist before its data does.
            waitFor { host.supportFragmentManager.findFragmentByTag(tag)?.view?.let { texts(it).isNotEmpty() } == true }
            val card = host.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
            val shown = texts(card)
            println("   card: $shown")
            card.findViewById<View>(R.id.btn_cta).performClick()
            // Both a changed card and a changed server balance are required, so a change on screen
            // alone does not end the wait.
            waitFor { texts(card) != shown && balance() != before }
            println("   after a tap: ${texts(card)}; server balance $before -> ${balance()}")
            card.findViewById<View>(R.id.btn_cta).performClick()

            println("== wallet")
            openWalletActivity(host)
            val walletScreen = follow(host, WalletActivity::class.java)
            val wallet = walletScreen.get()
            waitFor { walletRows(wallet, R.id.rv_best_offers, 0).isNotEmpty() }
            printWallet(wallet)
            println("== claim the second offer")
            // Position 1 is the second offer, the one the label above names.
            walletRows(wallet, R.id.rv_best_offers, 0)[1].findViewById<View>(R.id.container_main).performClick()
            val details = follow(wallet, OfferDetailsActivity::class.java).get()
            println("   offer screen: " + texts(details.window.decorView))
            details.findViewById<View>(R.id.btn_claim).performClick()
            waitFor { ShadowDialog.getLatestDialog() is OfferSuccessDialog }
            println("   shows ${ShadowDialog.getLatestDialog().javaClass.simpleName}: " + texts(ShadowDialog.getLatestDialog().window!!.decorView))
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.container_congrats_dialog).performClick()
            // The pause and resume lets the wallet show the claim that was just made.
            walletScreen.pause().resume()
            // Ends once the claimed section on screen has as many rows as the server has claims.
            waitFor { walletRows(wallet, R.id.rv_best_offers, 1).size == wallet(server)["claims"].asJsonArray.size() }
            printWallet(wallet)

            println("== refer and earn (a referral campaign's click)")
            // A deeplink campaign with referral metadata, with only these fields set, acts as a
            // referral campaign's click.
            cointechSdkHandleCampaignType(host, host, BaseCampaignChannel().apply {
                campaignId = "901"
                type = "deeplink"
                dlMetadata = MetaData().apply { type = "referral" }
            })
            // The referral click is expected to start ProductListActivity from the host.
            val products = follow(host, ProductListActivity::class.java).get()
            val productList = products.findViewById<RecyclerView>(R.id.recyclerView)
            waitFor { productList.childCount > 0 }
            println("   products: " + texts(productList))
            // Tapping the first product opens ReferAndEarnActivity, whose FAQ list is awaited
            // next.
            productList.getChildAt(0).performClick()
            val refer = follow(products, ReferAndEarnActivity::class.java).get()
            waitFor { refer.findViewById<RecyclerView>(R.id.rc_faq_questions).childCount > 0 }
            println("   refer and earn: " + texts(refer.window.decorView))

            // A second init with its own database name and a delay of 3000, then taking that
            // database offline, leaves the SDK with no answer from it, so the fetches below come
            // from the backend.
            val silentDb = CointechTestSupport.init(server, delay = 3000, dbName = "silent")
            FirebaseDatabase.getInstance(silentDb).goOffline()
            println("== database silent: the backend fallback after ${CointechSdk.delayValue} ms")
            // Passing delayValue as advance idles the main looper for that many milliseconds,
            // which lets the delayed fallback run.
            println("   live_tabs: " + fetch("live_tabs", CointechSdk.delayValue).joinToString { "${it.campaignId} ${it.campaignType}" })
            println("   live_campaigns: " + fetch("live_campaigns", CointechSdk.delayValue)
                .joinToString { "${it.campaignId} ${it.campaignType} at ${it.mainPosition} ${it.viewText}".trim() })
        } finally {
            server.stop()
        }
    }

    /** CointechSdk.getFirebaseDbReference as a host calls it; waits out the fallback delay when given. */
    private fun fetch(path: String, advance: Long = 0): List<BaseCampaignChannel> {
        // Holds null until onSuccess stores the list, so the poll below can tell "no answer yet"
        // from an empty list, even when the callback runs on a different thread.
        val result = AtomicReference<List<BaseCampaignChannel>?>()
        CointechSdk.getFirebaseDbReference(object : DataListener<BaseCampaignChannel> {
            override fun onSuccess(campaignChannelList: List<BaseCampaignChannel>) = result.set(campaignChannelList)
            // An error is only printed and leaves the result null, so the wait keeps polling.
            override fun onError(message: String) = println("   error: $message")
        }, path, USER)
        // Runs main-looper tasks that fall due within advance milliseconds, and with the default
        // of 0 it advances nothing.
        if (advance > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(advance))
        waitFor { result.get() != null }
        // Non-null here because the wait ended only on a stored value.
        return result.get()!!
    }

    /**
     * Section 0 of rv_best_offers holds the available offers and section 1 the claimed ones.
     */
    private fun printWallet(wallet: WalletActivity) {
        println("   balance: " + texts(wallet.findViewById(R.id.include_available_krishe_coin)))
        println("   offers: " + walletRows(wallet, R.id.rv_best_offers, 0).joinToString { texts(it) })
        println("   pending rewards: " + walletRows(wallet, R.id.rv_all_rewards, 0).joinToString { texts(it) })
        println("   claimed offers: " + walletRows(wallet, R.id.rv_best_offers, 1).joinToString { texts(it) })
    }

    /**
     * Collects visible texts depth-first and joins them with " | ". A view that isn't VISIBLE is
     * skipped along with all its children, so a card with a visible title "A" inside a gone group
     * holding "B" gives "A".
     */
    private fun texts(view: View): String {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            // Empty TextViews are left out, so they add no empty separators.
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out.joinToString(" | ")
    }
}
