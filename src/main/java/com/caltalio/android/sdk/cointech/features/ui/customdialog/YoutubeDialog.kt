/*
 * A DialogFragment that previews a campaign. A YouTube click URL plays inline and records an
 * impression, and any other URL is loaded as an image. The campaign travels in the fragment
 * arguments and is re-read on each access. Playback start time is captured once the player is
 * ready. On dismiss, that time goes to video analytics together with a "video_seen" event, and
 * then the player is released.
 */
package com.caltalio.android.sdk.cointech.features.ui.customdialog

import android.os.Bundle
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.DialogYoutubePreviewSdkBinding
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.network.ExecuteApiCall
import com.caltalio.android.sdk.cointech.utils.ViewUtils.Companion.fromHtml
import com.caltalio.android.sdk.cointech.utils.ViewUtils.Companion.getVideoId
import com.caltalio.android.sdk.cointech.utils.ViewUtils.Companion.logEvent
import com.caltalio.android.sdk.cointech.utils.ViewUtils.Companion.logVideoAnalytics
import com.caltalio.android.sdk.cointech.utils.WhatsAppUtils.shareImageVideoLinkTo
import com.caltalio.android.sdk.cointech.utils.gone
import com.caltalio.android.sdk.cointech.utils.loadBanner
import com.caltalio.android.sdk.cointech.utils.visible
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import java.util.Calendar.getInstance

class YoutubeDialog() :
    DialogFragment() {

    /**
     * The system re-creates the dialog through the no-argument constructor, so the campaign rides
     * in the arguments.
     */
    constructor(campaignChannel: BaseCampaignChannel) : this() {
        arguments = Bundle().apply { putParcelable(ARG_CAMPAIGN_CHANNEL, campaignChannel) }
    }

    /**
     * The getter reads from arguments on every access. A fragment built through the no-argument
     * constructor without arguments fails on first use, because requireArguments throws.
     */
    private val campaignChannel get() = requireArguments().getParcelable<BaseCampaignChannel>(ARG_CAMPAIGN_CHANNEL)!!

    private lateinit var binding: DialogYoutubePreviewSdkBinding
    /**
     * This stays 0 when the player never becomes ready, for example in the image branch, and that
     * 0 is what onDismiss passes to logVideoAnalytics.
     */
    var mStartTime: Long = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DialogYoutubePreviewSdkBinding.inflate(inflater, container, false)

        when {
            campaignChannel.clickUrl?.contains("youtube.com/")!! or campaignChannel.clickUrl?.contains(
                "youtu.be/"
            )!! -> {
                binding.viewVideo.visible()
                binding.viewImage.gone()
                // Impressions are sent only for video campaigns, not in the image branch.
                ExecuteApiCall.sendCampaignImpressions(campaignChannel)

                binding.viewVideo.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        super.onReady(youTubePlayer)
                        // The video starts from 0 seconds, and the start time is recorded only
                        // after play is requested.
                        youTubePlayer.loadVideo(getVideoId(campaignChannel.clickUrl), 0F)
                        youTubePlayer.play()
                        mStartTime = getInstance().timeInMillis
                    }
                })
            }
            else -> {
                binding.viewImage.visible()
                binding.viewVideo.gone()
                // In this branch, the click URL itself is loaded as the banner image.
                binding.viewImage.loadBanner(campaignChannel.clickUrl!!, campaignChannel = campaignChannel)
            }
        }

        // The like count is drawn fresh at random from 500 to 1000 inclusive each time the view is
        // created, for example 742 formatted into no_of_likes. The view count below uses the range
        // 1000 to 2000.
        val like = (500..1000).random()
        binding.tvLike.text = String.format(getString(R.string.no_of_likes), like)

        val viewsCount = (1000..2000).random()
        binding.tvViewCount.text = String.format(getString(R.string.no_of_views), viewsCount)

        val subTitle = campaignChannel.subTitle
        // An empty or null subtitle hides the comments view instead of showing blank text.
        if (!subTitle.isNullOrEmpty()) {
            binding.tvComments.text =
                fromHtml(context?.resources!!, campaignChannel.subTitle!!)
        } else {
            binding.tvComments.gone()
        }
        // Sharing needs title and clickUrl to be non-null when tapped; a missing subTitle is shared as empty.
        binding.shareWhatsapp.setOnClickListener {
            shareImageVideoLinkTo(
                requireActivity(),
                campaignChannel.title!!,
                campaignChannel.subTitle ?: "",
                campaignChannel.clickUrl!!
            )
        }

        // If the fragment has no context, the title text is set to null.
        binding.tvTaskTitle.text =
            context?.let { fromHtml(it.resources, campaignChannel.title!!) }
        // This ties the binding's observers to the fragment lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        val dataMap = HashMap<String, Any>()
        dataMap["user_id"] = CointechSdk.userID
        // coin_id and parent_coin_id both receive the same campaign id.
        dataMap["coin_id"] = campaignChannel.campaignId
        dataMap["screen_id"] = campaignChannel.screen!!
        dataMap["parent_coin_id"] = campaignChannel.campaignId
        dataMap["click_url"] = campaignChannel.clickUrl!!
        logEvent(requireActivity(), "video_seen", dataMap)
        logVideoAnalytics(mStartTime, campaignChannel.clickUrl!!)
        // The player is released in both branches, even when it was hidden and never loaded a
        // video.
        binding.viewVideo.release()
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * This key is shared between the secondary constructor that writes the campaign and the
         * getter that reads it back.
         */
        private const val ARG_CAMPAIGN_CHANNEL = "arg_campaign_channel"
    }
}
