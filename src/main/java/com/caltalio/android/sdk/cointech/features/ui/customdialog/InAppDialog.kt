/*
 * Shows a delayed in-app campaign over a host screen. Building it inflates the layout, then init
 * picks the first in-app campaign, wires its title, banner and close taps, and posts a main-thread
 * task that after delay seconds shows both containers, loads the image or video, and plays or
 * hides the confetti. The close button, a banner tap and a failed image load each run hideDialog,
 * which stops the video and confetti and hides both containers.
 */
package com.caltalio.android.sdk.cointech.features.ui.customdialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.DialogInAppBinding
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.helper.DeepLinkingListener
import com.caltalio.android.sdk.cointech.utils.ViewUtilities
import com.caltalio.android.sdk.cointech.utils.cointechSdkHandleCampaignType
import com.caltalio.android.sdk.cointech.utils.gone
import com.caltalio.android.sdk.cointech.utils.performAutoClick
import com.caltalio.android.sdk.cointech.utils.play
import com.caltalio.android.sdk.cointech.utils.visible

/**
 * Inflates dialog_in_app into cardInAppDialog during construction and shows at most one in-app
 * campaign over parentLayout, after the campaign's delay in seconds. The cast in the banner click
 * handler requires context to be a FragmentActivity.
 */
class InAppDialog @JvmOverloads constructor(
    val context: Context,
    val parentLayout: RelativeLayout,
    val cardInAppDialog: ConstraintLayout,
    dialogChannelList: List<BaseCampaignChannel>,
    val deepLinkingListener: DeepLinkingListener? = null
) {

    /**
     * attachToRoot is true, so the dialog's views are added to cardInAppDialog as soon as the
     * object is built.
     */
    private val binding: DialogInAppBinding =
        DialogInAppBinding.inflate(LayoutInflater.from(context), cardInAppDialog, true)

    // Hides the dialog when its image fails to load
    private val imgListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            hideDialog()
            // Returning false still lets Glide pass the failure on to the target.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }

    /**
     * This init must follow the binding and imgListener properties, which Kotlin initializes in
     * declaration order, or showInAppDialog would read them before they are set.
     */
    init {
        showInAppDialog(dialogChannelList)
    }

    private fun showInAppDialog(dialogChannelList: List<BaseCampaignChannel>) {
        val campaignList = BaseCampaignChannel.getInAppDialogChannel(dialogChannelList)
        // With no visible in-app campaign both containers stay as they are.
        if (campaignList.isEmpty())
            return
        // Only the first channel is shown; any others are ignored.
        val campaign = campaignList[0]

        // A null isTransparent counts as false, giving a white background.
        binding.containerMain.setBackgroundColor(
            if (campaign.isTransparent == true) Color.TRANSPARENT
            else ContextCompat.getColor(context, R.color.white)
        )
        binding.tvTitle.text = campaign.title
        binding.ivBanner.setOnClickListener {
            hideDialog()
            cointechSdkHandleCampaignType(context as FragmentActivity, context, campaign, deepLinkingListener)
        }
        binding.ivClose.setOnClickListener {
            hideDialog()
        }

        // delay is in seconds, e.g. a delay of 3 posts the task 3000 ms later; 0 runs it on the
        // next pass of the main loop.
        Handler(Looper.getMainLooper()).postDelayed({
            parentLayout.visible()
            cardInAppDialog.visible()
            campaign.imageUrl?.let {
                ViewUtilities.loadImageOrVideo(
                    binding.ivBanner, binding.ivVideoContent, it, imgListener, campaign
                )
            }
            // A null playConfetti hides the animation, like false.
            if (campaign.playConfetti == true) {
                binding.lottieConfetti.play()
            } else {
                binding.lottieConfetti.gone()
            }
            binding.ivBanner.performAutoClick(campaign)
        }, campaign.delay * 1000L)
    }

    private fun hideDialog() {
        // Stopping playback and the animation keeps them from running on behind the hidden views.
        binding.ivVideoContent.stopPlayback()
        binding.lottieConfetti.cancelAnimation()
        // Both containers are hidden, matching the two that the delayed task made visible.
        parentLayout.gone()
        cardInAppDialog.gone()
    }
}
