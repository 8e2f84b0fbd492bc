/*
 * Shows the wallet's offers and pending rewards in two lists, and draws wallet-screen video tiles
 * from live campaign data. onCreateView inflates the binding and takes the activity-scoped
 * WalletViewModel. It then wires the adapters and click handlers, observes the view model's API
 * response and starts the campaign lookup. Campaign data comes from a database listener bound to
 * the view lifecycle, or from a backend sync call if nothing arrives within
 * CointechSdk.delayValue; both feed liveCampaignsListener. Opening a reward shows
 * RewardDialogFragment, whose update callback asks the same view model for all rewards again.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.FragmentOffersSdkBinding
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.rewards.ui.RewardDialogFragment
import com.caltalio.android.sdk.cointech.features.wallet.data.Offer
import com.caltalio.android.sdk.cointech.features.wallet.data.Reward
import com.caltalio.android.sdk.cointech.features.wallet.ui.offerdetails.OfferDetailsActivity
import com.caltalio.android.sdk.cointech.features.wallet.viewmodels.WalletViewModel
import com.caltalio.android.sdk.cointech.helper.DataListener
import com.caltalio.android.sdk.cointech.network.ExecuteApiCall
import com.caltalio.android.sdk.cointech.network.NetworkURL
import com.caltalio.android.sdk.cointech.utils.LocaleManager
import com.caltalio.android.sdk.cointech.utils.TraclyticsTracker
import com.caltalio.android.sdk.cointech.utils.addValueListener
import com.caltalio.android.sdk.cointech.utils.openJotForm
import java.io.Serializable
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OffersFragment : Fragment() {
    private lateinit var offersAdapter: OffersAdapter
    private lateinit var pendingRewardsAdapter: PendingRewardsAdapter
    private lateinit var rewardsViewModel: WalletViewModel
    var rewardDialogFragment: RewardDialogFragment? = null
    private var simhaDevicePK: Int by Delegates.notNull<Int>()
    lateinit var binding:FragmentOffersSdkBinding

    /**
     * Listener for the live campaigns data
     */
    private var liveCampaignsListener: DataListener<BaseCampaignChannel>? = object : DataListener<BaseCampaignChannel> {
        // Keeps only channels whose screen is "wallet" and whose visible flag is true. For
        // example, from three channels where one belongs to another screen and one is hidden, one
        // is shown. Nothing is drawn when the filtered list is empty. Exceptions are caught and
        // printed, including requireContext throwing when the fragment is detached.
        override fun onSuccess(campaignChannelList: List<BaseCampaignChannel>) {
            try {
                val channelList = campaignChannelList.filter {
                    it.screen == "wallet" && it.visible == true
                }
                if (channelList.isNotEmpty()) {
                    CointechSdk.showVideoTiles(
                        requireContext(),
                        binding.layoutBanner,
                        channelList
                    )

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onError(message: String) {
            Log.e("Firebase error occurred", message)
        }
    }


    /**
     * An enabled offer logs its id and required coins as an analytics event, then opens
     * OfferDetailsActivity with the Offer as a Serializable extra under "intent_offer_item". The
     * cast throws at runtime unless Offer implements Serializable. A disabled offer only shows a
     * long toast saying the balance is not sufficient.
     */
    private val peopleItemClickListener: (Offer) -> Unit = { _offerItem ->
        if (_offerItem.is_enabled) {
            val bundle = Bundle()
            bundle.putInt("offerId", _offerItem.offer_id)
            bundle.putInt("coinsUsed", _offerItem.coins_required)
            TraclyticsTracker.logEvent("Game_Offers_Availoffer_btn", bundle)
            val intent = Intent(context, OfferDetailsActivity::class.java)
            intent.putExtra("intent_offer_item", _offerItem as Serializable)
            startActivity(intent)

        } else {
            Toast.makeText(
                requireContext(),
                R.string.balance_not_sufficient,
                Toast.LENGTH_LONG
            ).show()
        }
    }
    /**
     * Must run after the binding is inflated, since it sets adapters and click listeners on the
     * binding's views.
     */
    private fun initView() {
        arguments?.let {

        }
        offersAdapter = OffersAdapter(peopleItemClickListener)
        binding.rvBestOffers.adapter = offersAdapter
        pendingRewardsAdapter = PendingRewardsAdapter(rewardsItemClickListener)
        binding.rvAllRewards.adapter = pendingRewardsAdapter
        // Scrolls the rewards list toward its end by passing the adapter's current item count.
        binding.ivSomeMore.setOnClickListener {
            val itemCount = pendingRewardsAdapter.itemCount
            binding.rvAllRewards.smoothScrollToPosition(itemCount)
        }

        // Picks a form URL from the app language: "hi" and "mr" (case-insensitive) each get their
        // own form, and any other language gets the default. The user id and application name are
        // appended as query parameters.
        binding.ivSupportHelp.setOnClickListener {
            val currentLanguage = LocaleManager.getLanguage(requireContext())
            val isHindi = currentLanguage.equals("hi", ignoreCase = true)
            val isMarathi = currentLanguage.equals("mr", ignoreCase = true)

            val url = when {
                isHindi -> "https://www.jotform.com/form/YOUR_HINDI_FORM_ID"
                isMarathi -> "https://www.jotform.com/build/YOUR_MARATHI_FORM_ID"
                else -> "https://www.jotform.com/form/YOUR_DEFAULT_FORM_ID"
            }
            openJotForm(
                requireContext(),
                "$url?user_id=${CointechSdk.userID}&app_vertical=${CointechSdk.applicationName}"
            )
        }
    }


    /**
     * Logs the event, then builds a dialog for the reward id widened to Long. The dialog is kept
     * in rewardDialogFragment so the dialog listener can dismiss it later. It is shown on the
     * activity's fragment manager, tagged with the dialog class name.
     */
    private val rewardsItemClickListener: (Reward) -> Unit = { _rewardItem ->
        TraclyticsTracker.logEvent("Game_Offers_Rewards_Scratchme_btn(SAM)")
        rewardDialogFragment = RewardDialogFragment.getInstance(
            _rewardItem.reward_id.toLong(),
            rewardDialogFragmentListener
        )
        rewardDialogFragment?.show(
            requireActivity().supportFragmentManager,
            RewardDialogFragment::class.java.name
        )
    }


    /**
     * Observing with viewLifecycleOwner stops updates once the view is destroyed. Both lists are
     * submitted only when rewards and offers are both non-null; a response missing either leaves
     * both lists unchanged. This observer hides the pending-rewards section when rewards is empty
     * but does not make it visible again.
     */
    private fun setObservers() {
        rewardsViewModel.apiResponse.observe(viewLifecycleOwner) {
            if (it.data?.rewards != null && it.data.offers != null) {
                offersAdapter.submitList(it.data.offers)
                pendingRewardsAdapter.submitList(it.data.rewards)
                if (it.data.rewards.isEmpty()) {
                    binding.llPendingRewards.visibility = View.GONE
                }
            }
        }
    }

    /**
     * newInstance returns a new fragment carrying an empty arguments bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance(simhaDeviceId: Int) =
            OffersFragment().apply {
                arguments = Bundle().apply {

                }

            }
    }

    /**
     * onUpdate dismisses the dialog, shows the wallet progress dialog and requests all rewards for
     * the current user. onRewardDeepLinkingClicked dismisses the dialog and passes the string to
     * WalletActivity.walletListener if one is set; the string must be non-null or the assertion
     * throws.
     */
    val rewardDialogFragmentListener: RewardDialogFragment.RewardDialogListener = object : RewardDialogFragment.RewardDialogListener {
        override fun onUpdate() {
            rewardDialogFragment?.dismiss()
            WalletActivity.showProgressDialog(requireContext())
            rewardsViewModel.getAllRewards(CointechSdk.userID.toString())
        }

        override fun onRewardDeepLinkingClicked(s: String?) {
            rewardDialogFragment?.dismiss()
            WalletActivity.walletListener?.onRewardDeepLinkingClicked(s!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOffersSdkBinding.inflate(layoutInflater)
        // Scoping to the activity shares one WalletViewModel with anything else in that activity
        // that requests it.
        rewardsViewModel = ViewModelProvider(requireActivity()).get(WalletViewModel::class.java)
        // initView must come before setObservers, because the observer submits lists to adapters
        // that initView creates.
        initView()
        setObservers()
        getFirebaseDB()
        return binding.root
    }

    /**
     * Returns early when the listener is null. It reads "live_campaigns/<userID>" and needs both
     * CointechSdk.baseDb and userID to be non-null, or the non-null assertion throws.
     */
    private fun getFirebaseDB() {
        val listener = liveCampaignsListener ?: return
        val userID = CointechSdk.userID
        val reference = CointechSdk.baseDb?.child("live_campaigns")?.child(userID!!)!!
        // Set by the first callback, whether success or error, and read by the fallback coroutine
        // on the main thread.
        var isDataReceived = false
        // Removed with the view, since the next view adds its own
        reference.addValueListener(viewLifecycleOwner.lifecycle) { dataSnapshot, databaseError ->
            isDataReceived = true
            // A null snapshot or value is treated as an error and forwards databaseError's
            // message. If databaseError is also null, the message is the string "null". Children
            // that map to null are skipped.
            if (dataSnapshot != null && dataSnapshot.value != null) {
                val channelList = ArrayList<BaseCampaignChannel>()
                for (snapshot in dataSnapshot.children) {
                    val campaign = snapshot.getValue(BaseCampaignChannel::class.java)
                    if (campaign != null) {
                        channelList.add(campaign)
                    }
                }
                listener.onSuccess(channelList)
            } else {
                val errorMsg = databaseError?.message.toString()
                listener.onError(errorMsg)
            }
        }
        // Fall back to the backend sync API when Firebase has not answered within the delay
        CoroutineScope(Dispatchers.Main).launch {
            // The fallback runs only if no callback came during the delay. A database answer
            // arriving after that can still reach the listener.
            delay(CointechSdk.delayValue)
            if (isDataReceived.not()) {
                if (reference.path.toString().contains("live_tabs", true)) {
                    ExecuteApiCall.getCampaignsDataFromBE(
                        NetworkURL.firebaseBESyncUrl + CointechSdk.userID,
                        liveTabsListener = listener
                    )
                }

                // Matching the path segment picks the named argument, so the same listener is
                // passed as liveCampaignsListener.
                if (reference.path.toString().contains("live_campaigns", true)) {
                    ExecuteApiCall.getCampaignsDataFromBE(
                        NetworkURL.firebaseBESyncUrl + CointechSdk.userID,
                        liveCampaignsListener = listener
                    )
                }
            }
        }
    }


}
