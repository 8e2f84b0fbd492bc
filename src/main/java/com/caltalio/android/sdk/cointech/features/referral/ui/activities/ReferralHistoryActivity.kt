/*
 * Shows past referrals and a total reward, all taken from Intent extras that the caller supplies.
 * onCreate reads the extras first and stops if reading them ended the activity. Otherwise it sets
 * up the reward header, the list adapter and the toolbar in that order. The coin type picks the
 * reward icon and whether a wallet shortcut appears. Tapping remind on an adapter row sends a
 * WhatsApp message built from the reminder template.
 */
package com.caltalio.android.sdk.cointech.features.referral.ui.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.ActivityReferralHistorySdkBinding
import com.caltalio.android.sdk.cointech.features.BaseActivity
import com.caltalio.android.sdk.cointech.features.referral.adapters.ReferralHistoryAdapter
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralHistoryModel
import com.caltalio.android.sdk.cointech.features.referral.utils.ReferAndEarnViewUtils
import com.caltalio.android.sdk.cointech.features.referral.utils.load
import com.caltalio.android.sdk.cointech.utils.openWalletActivity
import kotlin.properties.Delegates

class ReferralHistoryActivity : BaseActivity(), ReferralHistoryAdapter.ReferralHistoryClickListener {
    lateinit var binding: ActivityReferralHistorySdkBinding
    lateinit var recentReferList: ArrayList<ReferralHistoryModel>
    lateinit var referralHistoryAdapter: ReferralHistoryAdapter
    /**
     * Delegates.notNull throws if this is read before getDataFromIntent assigns it.
     */
    var totalCoin by Delegates.notNull<Int>()
    lateinit var coinType: String
    /**
     * Template in which {lead_name} is replaced by the person's name. The intent extra overwrites
     * it, and a missing extra becomes the text "null" because toString is called on a null
     * String?.
     */
    var whatsAppReminderText: String = "Hello {lead_name}"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_referral_history_sdk)
        getDataFromIntent()
        // getDataFromIntent calls finish on any failure. Returning here keeps the setup below from
        // reading lateinit fields that were never assigned.
        if (isFinishing) return
        handleRewardDashBoardUi()
        initViews()
        initToolbar()
    }

    fun initViews() {
        referralHistoryAdapter = ReferralHistoryAdapter(this)
        binding.rcReferHistory.adapter = referralHistoryAdapter
        referralHistoryAdapter.updateList(recentReferList)
    }

    override fun networkStateChanged(isNetworkAvailable: Boolean) {
        if (isNetworkAvailable) binding.noInternetLayoutSdk.root.visibility =
            View.GONE else binding.noInternetLayoutSdk.root.visibility = View.VISIBLE
    }

    private fun initToolbar() {
        title = getString(R.string.referral_history)
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // Home still falls through to the superclass after finish has been called.
        return super.onOptionsItemSelected(item)
    }

    private fun handleRewardDashBoardUi() {
        // A coin type other than COIN or CASH sets no icon and leaves the action row as the layout
        // defines it.
        if (coinType == "COIN") {
            binding.ivCoinType.load(url = R.drawable.ic_e_coin)
            binding.llActionUseThis.visibility = View.VISIBLE
            binding.llActionUseThis.setOnClickListener {
                openWalletActivity(this)
            }
        } else if (coinType == "CASH") {
            binding.ivCoinType.load(url = R.drawable.ic_rupee_coin)
            binding.llActionUseThis.visibility = View.GONE
        }
        // %,d groups thousands with the default locale's separator, so 12345 is shown as 12,345 in
        // an English locale.
        binding.tvCoinReward.text = String.format("%,d", totalCoin)
    }

    fun getDataFromIntent() {
        try {
            recentReferList =
                intent.getParcelableArrayListExtra(REFERRAL_HISTORY_LIST_KEY)!!
            coinType = intent.getStringExtra(COIN_TYPE_KEY).toString()
            totalCoin = intent.getIntExtra(TOTAL_COIN_KEY, 0)
            whatsAppReminderText = intent.getStringExtra(WHATSAPP_REMINDER_TEXT_KEY).toString()

        } catch (exception: Exception) {
            finish()
        }
    }

    companion object {
        const val REFERRAL_HISTORY_LIST_KEY = "referral_history_key"
        const val COIN_TYPE_KEY = "coin_type_key"
        const val TOTAL_COIN_KEY = "total_coins_key"
        const val WHATSAPP_REMINDER_TEXT_KEY = "whatsapp_reminder_key"
    }

    override fun onRemindClicked(position: Int, referralHistoryModel: ReferralHistoryModel) {
        super.onRemindClicked(position, referralHistoryModel)
        // Every {lead_name} in the template is replaced. A null phone or name is passed on as the
        // text "null".
        ReferAndEarnViewUtils.sendMessageOverWhatsapp(
            this,
            referralHistoryModel.personPhone.toString(),
            whatsAppReminderText.replace("{lead_name}",referralHistoryModel.personName.toString())
        )
    }

}
