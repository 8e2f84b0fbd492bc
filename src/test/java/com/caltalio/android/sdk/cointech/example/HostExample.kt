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
import com.caltalio.android.sdk.cointech.CointechTestSupport.waitFor
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.helper.DataListener
import com.caltalio.android.sdk.cointech.helper.DeepLinkingListener
import com.caltalio.android.sdk.cointech.utils.cointechSdkHandleCampaignType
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
 * entry points as a host app would, printing what happens. Surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner::class)
class HostExample {

    @Test
    fun run() {
        val server = CointechTestSupport.startBackend()
        try {
            val db = CointechTestSupport.init(server)
            CointechTestSupport.seed(server, db)
            println("== init: backend ${server.url()}, database $db, user $USER")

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
            val rows = (0 until host.tiles.childCount).map { host.tiles.getChildAt(it) as RecyclerView }
            waitFor { rows.all { it.childCount > 0 } }
            rows.forEachIndexed { i, row -> println("== tiles row ${i + 1}: " + texts(row)) }

            println("== tap on the second tile of the last row")
            rows.last().getChildAt(1).performClick()
            waitFor { shadowOf(host).peekNextStartedActivity() != null }
            val opened = shadowOf(host).nextStartedActivity
            println("   opens ${opened.component?.shortClassName} with ${opened.extras?.keySet()?.joinToString { k -> "$k=${opened.extras?.get(k)}" }}")
            waitFor { events(server, "click", null) == 1 }

            println("== tap on the in-app campaign")
            host.inAppCard.findViewById<View>(com.caltalio.android.sdk.cointech.R.id.iv_banner).performClick()
            waitFor { ShadowDialog.getLatestDialog() != null }
            println("   shows ${ShadowDialog.getLatestDialog().javaClass.simpleName}: " + texts(ShadowDialog.getLatestDialog().window!!.decorView))

            println("== audio campaign clicked by the host itself")
            cointechSdkHandleCampaignType(host, host, campaigns.first { it.type == "audio" }, deepLinks)
            waitFor { host.supportFragmentManager.findFragmentByTag("audioTag")?.view != null }
            println("   audio player: " + texts(host.supportFragmentManager.findFragmentByTag("audioTag")!!.requireView()))

            println("== back press")
            CointechSdk.exitDialog(host, campaigns)
            println("   exit dialog: " + texts(ShadowDialog.getLatestDialog().window!!.decorView))

            waitFor { events(server, "click", null) == 3 }
            println("== server log: ${events(server, "click", null)} clicks, ${events(server, "impression", null)} impressions")

            val silentDb = CointechTestSupport.init(server, delay = 3000, dbName = "silent")
            FirebaseDatabase.getInstance(silentDb).goOffline()
            println("== database silent: the backend fallback after ${CointechSdk.delayValue} ms")
            println("   live_tabs: " + fetch("live_tabs", CointechSdk.delayValue).joinToString { "${it.campaignId} ${it.campaignType}" })
        } finally {
            server.stop()
        }
    }

    /** CointechSdk.getFirebaseDbReference as a host calls it; waits out the fallback delay when given. */
    private fun fetch(path: String, advance: Long = 0): List<BaseCampaignChannel> {
        val result = AtomicReference<List<BaseCampaignChannel>?>()
        CointechSdk.getFirebaseDbReference(object : DataListener<BaseCampaignChannel> {
            override fun onSuccess(campaignChannelList: List<BaseCampaignChannel>) = result.set(campaignChannelList)
            override fun onError(message: String) = println("   error: $message")
        }, path, USER)
        if (advance > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(advance))
        waitFor { result.get() != null }
        return result.get()!!
    }

    private fun texts(view: View): String {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out.joinToString(" | ")
    }
}
