/*
 * Shows the current user's reward history. On creation it sets the layout, wires the toolbar's
 * back arrow, attaches a RewardsHistoryAdapter and starts observing the view model's history
 * LiveData. Only after that does it ask for the history of CointechSdk.userID. A progress dialog
 * is shown before the request and hidden on every emission. After that, the response either fills
 * the adapter or shows its message in a toast.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.ActivityRewardsHistoryBinding
import com.caltalio.android.sdk.cointech.features.BaseActivity
import com.caltalio.android.sdk.cointech.features.wallet.ui.dialog.CustomProgressDialog
import com.caltalio.android.sdk.cointech.features.wallet.viewmodels.WalletViewModel

class RewardHistoryActivity : BaseActivity() {

    private lateinit var binding: ActivityRewardsHistoryBinding
    private lateinit var rewardsHistoryAdapter: RewardsHistoryAdapter

    private val viewModel: WalletViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rewards_history)
        binding.customToolbar.setNavigationOnClickListener {
            goToBackActivity()
        }
        // This order matters because the observer uses the lateinit adapter, and the request is
        // sent only after the observer is registered.
        initView()
        observeChanges()
        getRewardsHistoryData()
    }

    private fun initView() {
        rewardsHistoryAdapter = RewardsHistoryAdapter()
        binding.rvAllRewards.adapter = rewardsHistoryAdapter

    }

    private fun goToBackActivity() {
        onBackPressed()
    }

    companion object {
        /**
         * Held in the companion object, so a single dialog is created on first use and shared by
         * every instance of this activity.
         */
        private val progressDialog by lazy {
            CustomProgressDialog()
        }

        fun showProgressDialog(context: Context) {
            // The dialog is not cancelable, so the user cannot dismiss it; only the hideProgress
            // call in the observer closes it.
            progressDialog.showProgress(context, cancelable = false)
        }
    }

    private fun observeChanges(){
        viewModel.apiResponseRewardHistory.observe(this) { rewardHistoryResponse ->
            progressDialog.hideProgress()
            if (rewardHistoryResponse != null) {
                if (rewardHistoryResponse.status){
                    // With status true but no nested data, the list is left as it was.
                    if (rewardHistoryResponse.data?.data != null) {
                        rewardsHistoryAdapter.submitList(rewardHistoryResponse.data!!.data!!)
                    }
                } else{
                    // A response with status false shows its message for a long toast.
                    Toast.makeText(
                        this, rewardHistoryResponse.message, Toast.LENGTH_LONG
                    ).show()
                }
            } else{
                // Reached when the LiveData emits null.
                Toast.makeText(
                    this, rewardHistoryResponse?.message, Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun getRewardsHistoryData(){
        showProgressDialog(this@RewardHistoryActivity)

        // Runs after showProgressDialog, so the dialog is already up when the request starts.
        viewModel.getRewardsHistory(CointechSdk.userID.toString())
    }
}
