/*
 * Displays the wallet's claimed offers. It takes WalletViewModel scoped to the host activity, so
 * it shares the wallet response loaded there, and observes it with the view lifecycle. Each
 * emission either feeds the claimed offers to the adapter and shows the list, or hides the list
 * and shows the empty state.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.caltalio.android.sdk.cointech.databinding.FragmentClaimedRewardsSdkBinding
import com.caltalio.android.sdk.cointech.features.wallet.viewmodels.WalletViewModel
import kotlin.jvm.JvmStatic

class ClaimedOffersFragment : Fragment() {
    lateinit var binding: FragmentClaimedRewardsSdkBinding
    private lateinit var rewardsViewModel: WalletViewModel
    private lateinit var claimedOffersAdapter: ClaimedOffersAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClaimedRewardsSdkBinding.inflate(layoutInflater)
        // Activity scope lets sibling fragments share one ViewModel instance and its loaded
        // response.
        rewardsViewModel = ViewModelProvider(requireActivity())[WalletViewModel::class.java]
        initView()
        // Observers are attached after initView because each emission calls submitList on the
        // adapter.
        setObservers()
        return binding.root
    }

    private fun initView() {
        claimedOffersAdapter = ClaimedOffersAdapter()
        binding.rvBestOffers.adapter = claimedOffersAdapter
    }

    private fun setObservers() {
        // The viewLifecycleOwner stops updates once the view is destroyed, even if the fragment
        // instance survives.
        rewardsViewModel.apiResponse.observe(viewLifecycleOwner) { apiRes ->
            val response = apiRes.data?.claimed_offers
            // Null data and an empty list both show the no-offer view; the adapter keeps its
            // earlier rows then, hidden.
            if (!response.isNullOrEmpty()) {
                claimedOffersAdapter.submitList(response)
                binding.rvBestOffers.visibility = View.VISIBLE
                binding.llNoOffer.visibility = View.GONE
            } else {
                binding.rvBestOffers.visibility = View.GONE
                binding.llNoOffer.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Creates a new instance of this fragment.
         *
         * @return A new instance of fragment ClaimedOffersFragment.
         */
        @JvmStatic
        fun newInstance() = ClaimedOffersFragment()
    }
}
