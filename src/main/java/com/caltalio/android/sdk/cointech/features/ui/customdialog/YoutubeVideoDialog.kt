/*
 * Shows one YouTube video in a dialog and reports when it closes. newInstance stores the video id
 * and a transparent-background flag in the arguments, and onCreate reads them back before
 * onCreateView builds the view. onCreateView colours the close button, adds the full-screen
 * rotation listener in transparent mode only, sizes the player from the campaign channel, and
 * starts the video once the player is ready, which also sets mStartTime. On dismiss the player is
 * released and ViewUtils.logVideoAnalytics receives mStartTime and videoId.
 */
package com.caltalio.android.sdk.cointech.features.ui.customdialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.DialogYoutubeSdkBinding
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.utils.FullScreenHelper
import com.caltalio.android.sdk.cointech.utils.ViewUtils
import com.caltalio.android.sdk.cointech.utils.setBannerRatio
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import java.util.Calendar

class YoutubeVideoDialog(private val campaignChannel: BaseCampaignChannel?) : DialogFragment() {

    /**
     * The framework uses this no-argument constructor when it recreates the fragment, so a
     * recreated dialog has a null campaignChannel and gets no ratio.
     */
    constructor() : this(null)

    lateinit var binding: DialogYoutubeSdkBinding
    private lateinit var videoId: String
    private var isTransparent = false
    private lateinit var fullScreenHelper: FullScreenHelper

    var mStartTime: Long = 0

    private var onYoutubeListener: OnYoutubeListener? = null

    /**
     * Rotates the activity and hands window changes to fullScreenHelper, so fullScreenHelper must
     * already be set in onCreate before the player can go full screen.
     */
    private val fullScreenListener = object : YouTubePlayerFullScreenListener {
        override fun onYouTubePlayerEnterFullScreen() {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            fullScreenHelper.enterFullScreen()
        }

        override fun onYouTubePlayerExitFullScreen() {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            fullScreenHelper.exitFullScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The template turns a missing id into the text "null" instead of failing; if there
            // are no arguments at all, videoId stays unset and the later reads in onReady and
            // onDismiss throw.
            videoId = "${it.getString(ARG_VIDEO_ID)}"
            isTransparent = it.getBoolean(ARG_TRANSPARENT_BACKGROUND)
        }
        fullScreenHelper = FullScreenHelper(activity as Activity?)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d("YoutubeVideoDialog","onAttach: ")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogYoutubeSdkBinding.inflate(inflater, container, false)

        // Transparent mode uses a clear window and white close text; otherwise the text is black.
        if (isTransparent) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            context?.resources?.run {
                val color = this.getColor(R.color.white)
                binding.btnClose.setTextColor(color)
            }
            binding.youtubePlayerView.addFullScreenListener(fullScreenListener)
        } else {
            context?.resources?.run {
                val color = this.getColor(R.color.text_color_black)
                binding.btnClose.setTextColor(color)
            }
        }
        // With no campaign channel the ratio is never set; an empty ratio string falls back to
        // "16:9".
        campaignChannel?.let {
            if (it.bannerRatio.isNotEmpty()){
                binding.youtubePlayerView.setBannerRatio(it.bannerRatio)
            }else {
                binding.youtubePlayerView.setBannerRatio("16:9")
            }
        }
        binding.btnClose.setOnClickListener {
            // Releasing here is repeated in onDismiss, so the player is released twice on this
            // path.
            binding.youtubePlayerView.release()
            dismiss()
        }

        binding.youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                super.onReady(youTubePlayer)
                youTubePlayer.loadVideo(videoId, 0f)
                youTubePlayer.play()
                // The timer starts only when the player is ready, so a dismiss before that passes
                // 0 as the start time.
                mStartTime = Calendar.getInstance().timeInMillis
            }

        })
        // Ties the player view to the fragment lifecycle, so it gets the fragment's lifecycle
        // events.
        lifecycle.addObserver(binding.youtubePlayerView)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so the full-width, content-height layout is set here
        // rather than in onCreate.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // binding is lateinit, so this needs onCreateView to have run first.
        binding.youtubePlayerView.release()
        ViewUtils.logVideoAnalytics(mStartTime,videoId)
        super.onDismiss(dialog)
    }

    companion object {
        private const val ARG_VIDEO_ID = "arg_video_id"
        private const val ARG_TRANSPARENT_BACKGROUND = "arg_transparent_background"

        /**
         * The channel goes to the constructor and not into the bundle, so only the id and flag
         * survive recreation.
         */
        fun newInstance(videoId: String, campaignChannel: BaseCampaignChannel? = null, isTransparent: Boolean = false) =
            YoutubeVideoDialog(campaignChannel).apply {
                arguments = Bundle().apply {
                    putString(ARG_VIDEO_ID, videoId)
                    putBoolean(ARG_TRANSPARENT_BACKGROUND, isTransparent)
                }
            }
    }

    interface OnYoutubeListener {
        fun onPlayerReady(youTubePlayer: YouTubePlayer?, videoId: String?) {}
        fun onVideoClick(video: YouTubePlayerView?) {}
        fun onCloseClick(dialog: YoutubeVideoDialog?) {}
    }
}
