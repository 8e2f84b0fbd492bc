/*
 * Shows the user's reward coin balance above a two-page pager of offers and claimed offers. Each
 * time the screen resumes, it shows a shared progress dialog and asks the view model for rewards.
 * The observer set up in onCreate hides that dialog and then either shows the balance or, on
 * failure, shows the message and closes the screen. Tapping a tab container moves the pager, and
 * the page callback syncs tab state and logs analytics.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.ActivityRewardsSdkBinding
import com.caltalio.android.sdk.cointech.features.BaseActivity
import com.caltalio.android.sdk.cointech.features.wallet.ui.dialog.CustomProgressDialog
import com.caltalio.android.sdk.cointech.features.wallet.ui.faq.RewardsFAQActivity
import com.caltalio.android.sdk.cointech.features.wallet.viewmodels.WalletViewModel
import com.caltalio.android.sdk.cointech.utils.Constants
import com.caltalio.android.sdk.cointech.utils.TraclyticsTracker
import com.caltalio.android.sdk.cointech.utils.gone
import java.io.Serializable

class WalletActivity : BaseActivity() {
    private lateinit var binding: ActivityRewardsSdkBinding
    private val viewModel: WalletViewModel by viewModels()

    companion object {
        // Lives in the companion, so one lazily created dialog is shared by every instance and by
        // outside callers of showProgressDialog.
        private val progressDialog by lazy { CustomProgressDialog() }
        fun showProgressDialog(context: Context) {
            progressDialog.showProgress(context,false)
        }

        // Static and mutable, so a value set here outlives any single activity instance.
        var walletListener : WalletRewardDeepLinking ?= null
        }

    interface WalletRewardDeepLinking : Serializable {

        fun onRewardDeepLinkingClicked(dataJson: String) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_rewards_sdk)
        binding.customToolbar.setNavigationOnClickListener { goToBackActivity() }
        getDataFromIntent()
        initView()
        // Registering the observer here, before onResume fetches data, makes sure the first
        // response is handled.
        observeChanges()
        setUpViewPager()
    }

    private fun getDataFromIntent() {

    }

    private fun initView() {
        // Page indexes 0 and 1 must match the order built in getListOfFragment.
        binding.clOffersContainer.setOnClickListener {
            binding.vpRewards.setCurrentItem(0)
        }
        binding.clClaimedOffersContainer.setOnClickListener {
            binding.vpRewards.setCurrentItem(1)
        }
        binding.btnFaq.setOnClickListener {
            TraclyticsTracker.logEvent("Game_offers_help_btn")

            val intent = Intent(this, RewardsFAQActivity::class.java)
            startActivity(intent)
        }
        binding.btnHistory.gone()
        binding.btnHistory.setOnClickListener {
            val intent = Intent(this, RewardHistoryActivity::class.java)
            startActivity(intent)
        }
    }

    private fun goToBackActivity() {
        onBackPressed()

    }

    private fun observeChanges() {
        viewModel.apiResponse.observe(this) {
            progressDialog.hideProgress()
            // A null response or a false status counts as failure and closes the screen after the
            // toast.
            if (it != null && it.status) {
                binding.includeAvailableKrisheCoin.setAmount(it.data?.balance.toString())
                // Also kept in a global so other code can read the last fetched balance.
                Constants.WALLET_BALANCE = it.data!!.balance
            } else {
                Toast.makeText(this,it?.message,Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }

    private fun setUpViewPager() {
        binding.vpRewards.adapter = ViewPagerAdapter(getListOfFragment(),this)
        // With only two pages, a limit of 2 keeps both fragments alive while the user swipes.
        binding.vpRewards.offscreenPageLimit = 2
        // Pager state is not restored on recreation, so the adapter always starts from the freshly
        // built fragment list.
        binding.vpRewards.isSaveEnabled=false
        binding.vpRewards?.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0->{
                        // The tabno value exposes the selected page to the layout binding; only
                        // the offers container's activated flag is set here.
                        binding.tabno = 0
                        binding.clOffersContainer.isActivated= true;

                        TraclyticsTracker.logEvent("Game_Offers_page")
                    }
                    1->{
                        binding.clOffersContainer.isActivated= false;
                        binding.tabno = 1

                        TraclyticsTracker.logEvent("Game_clamied_page")
                    }
                }
            }
        })

    }


    private fun getListOfFragment(): ArrayList<Fragment> {
        var list = ArrayList<Fragment>()
        var claimedOffersFragment = ClaimedOffersFragment.newInstance()
        var offersFragment = OffersFragment.newInstance(0)
        // Offers are added first so that they sit at index 0, which is the page the tab handlers
        // and the page callback treat as offers.
        list.add(offersFragment)
        list.add(claimedOffersFragment)
        return list
    }

    override fun onResume() {
        super.onResume()
        // Fetching in onResume rather than onCreate refreshes the balance every time the user
        // returns, for example from the FAQ screen.
        getRewardsData()
    }

    private fun getRewardsData() {
        showProgressDialog(this)
        viewModel.getAllRewards(userId =  CointechSdk.userID.toString())
    }

}
