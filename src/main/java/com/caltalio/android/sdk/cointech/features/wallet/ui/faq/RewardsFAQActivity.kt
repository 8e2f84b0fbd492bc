/*
 * Shows a rewards FAQ screen with an embedded YouTube video, a list of questions and a contact
 * button. onCreate wires the layout, sets up the adapter and starts observing the view model's
 * apiResponse before asking the view model to load data. The shared progress dialog is shown when
 * the request starts and hidden when any response arrives. A successful response fills the video,
 * the list and the dial button. A failed one shows its message and closes the screen.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui.faq

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.ActivityRewardsFaqSdkBinding
import com.caltalio.android.sdk.cointech.features.BaseActivity
import com.caltalio.android.sdk.cointech.features.wallet.ui.dialog.CustomProgressDialog
import com.caltalio.android.sdk.cointech.features.wallet.viewmodels.RewardsFAQViewModel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class RewardsFAQActivity : BaseActivity() {

    private lateinit var binding: ActivityRewardsFaqSdkBinding
    private lateinit var faqAdapter: FAQAdapter
    private val viewModel: RewardsFAQViewModel by viewModels()

    companion object {
        // Held in the companion object, so every instance of this activity shares one lazily
        // created dialog.
        private val progressDialog by lazy { CustomProgressDialog() }
        fun showProgressDialog(context: Context) {
            progressDialog.showProgress(context, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rewards_faq_sdk)
        binding.customToolbar.setNavigationOnClickListener { goToBackActivity() }
        initView()
        observeChanges()
        // Runs last so the adapter and observer are already set up before the view model is asked
        // for data.
        getRewardsFAQData()
    }

    private fun initView() {
        faqAdapter = FAQAdapter()
        binding.rvFaq.adapter = faqAdapter
    }

    private fun goToBackActivity() {
        onBackPressed()
    }

    private fun observeChanges() {
        viewModel.apiResponse.observe(this, Observer { response ->
            progressDialog.hideProgress()
            if (response?.status == true) {
                // Stays empty if the URL is missing, and the player is then asked to load an empty
                // id.
                var videoId: String = ""
                try {
                    // The video id is the part of the asset URL after "v="
                    videoId = response.data?.asset?.url?.split("v=")?.get(1) ?: ""
                    binding.youtubePlayerView.addYouTubePlayerListener(object :
                        AbstractYouTubePlayerListener() {
                        override fun onReady(youTubePlayer: YouTubePlayer) {
                            super.onReady(youTubePlayer)
                            youTubePlayer.loadVideo(videoId, 0f)
                        }
                    })
                    // Lets the player view follow this activity's lifecycle.
                    lifecycle.addObserver(binding.youtubePlayerView)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                try {
                    // Only the first FAQ map is used: its keys become the list items and the map
                    // itself is passed alongside them. A null faqs list throws here and is caught.
                    faqAdapter.submitList(response.data?.faqs!![0].keys.toMutableList(), response.data.faqs[0])
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                binding.btnContact.setOnClickListener {
                    // ACTION_DIAL opens the dialer with the contact number filled in but does not
                    // place the call.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:${response.data?.contact}")
                    startActivity(intent)
                }
            } else {
                Toast.makeText(this@RewardsFAQActivity, response.message, Toast.LENGTH_LONG).show()
                // Closes the screen after any unsuccessful response.
                finish()
            }
        })
    }

    private fun getRewardsFAQData() {
        showProgressDialog(this@RewardsFAQActivity)
        viewModel.getRewardsFAQData()
    }
}
