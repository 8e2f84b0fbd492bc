/*
 * Checks the scratch-card reward end to end. The test writes the user's first unrevealed reward
 * and the wallet balance into game_reward_wallet. The card must open with its balance, and a tap
 * must reveal the reward, mark it revealed on the server and add the coins to the stored balance.
 * Writing the database node again afterwards must open the card for the next unrevealed reward.
 */
package com.caltalio.android.sdk.cointech

import android.view.View

import backend.BackendServer

import com.caltalio.android.sdk.cointech.CointechTestSupport.USER
import com.caltalio.android.sdk.cointech.CointechTestSupport.host
import com.caltalio.android.sdk.cointech.CointechTestSupport.init
import com.caltalio.android.sdk.cointech.CointechTestSupport.rewardWallet
import com.caltalio.android.sdk.cointech.CointechTestSupport.startBackend
import com.caltalio.android.sdk.cointech.CointechTestSupport.stored
import com.caltalio.android.sdk.cointech.CointechTestSupport.texts
import com.caltalio.android.sdk.cointech.CointechTestSupport.waitFor
import com.caltalio.android.sdk.cointech.CointechTestSupport.wallet
import com.caltalio.android.sdk.cointech.features.rewards.ui.RewardDialogFragment
import com.caltalio.android.sdk.cointech.utils.SdkPreferenceUtil

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J10: the scratch-card reward that the database announces. */
@RunWith(RobolectricTestRunner::class)
class RewardCardTest {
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
    fun aRewardInTheDatabaseOpensTheCardAndItsRevealReachesTheServer() {
        val db = init(server)
        rewardWallet(server, db)
        val host = host()
        CointechSdk.showRewardDialog(host)
        var card: View? = null
        // card is assigned inside the polled block, so after the wait it holds the fragment's view
        // that showed the unscratched texts.
        waitFor {
            card = host.supportFragmentManager.findFragmentByTag(RewardDialogFragment::class.java.name)?.view
            card?.let { texts(it) } == listOf("Scratch the card", "Scratch now")
        }
        // The balance comes from the wallet_balance that rewardWallet copied from the backend
        // wallet.
        assertEquals(120, CointechSdk.walletBalanceSdk.value)

        card!!.findViewById<View>(R.id.btn_cta).performClick()
        waitFor { texts(card!!) == listOf("You won 50 coins", "Close") }
        waitFor { revealed(7) }
        // The server balance is the earlier 120 plus the 50 coins won: 120 + 50 = 170.
        assertEquals(170, wallet(server)["balance"].asInt)

        // The last card's button closes it; the next reward that the database announces opens.
        card!!.findViewById<View>(R.id.btn_cta).performClick()
        waitFor { host.supportFragmentManager.findFragmentByTag(RewardDialogFragment::class.java.name) == null }
        // Reward 7 is now revealed, so rewardWallet picks the user's next unrevealed reward. The
        // SDK is expected to store its id, 8, in SdkPreferenceUtil.rewardID.
        rewardWallet(server, db)
        waitFor { host.supportFragmentManager.findFragmentByTag(RewardDialogFragment::class.java.name)?.view != null }
        assertEquals(8L, SdkPreferenceUtil.rewardID)
    }

    /**
     * Reads the stored revealed flag for the reward with this id that belongs to USER.
     */
    private fun revealed(id: Int) = stored(server, "cointech_rewards").asJsonArray
        .map { it.asJsonObject }.first { it["reward_id"].asInt == id && it["user_id"].asString == USER }["revealed"].asBoolean
}
