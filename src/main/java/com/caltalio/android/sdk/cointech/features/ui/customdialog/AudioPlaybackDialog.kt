/*
 * Plays one audio URL in a dialog with a play/pause button, a seek bar and elapsed/total time
 * labels, plus an optional share button and a subtitle that can carry a call button. The player is
 * built and prepared in onCreate, started in onCreateView through setUpPlayer, and stopped and
 * released in onDestroy together with the timer. Each second, a fixed-rate timer posts a runnable
 * to the main thread. It copies the player position, in whole seconds, into the seek bar and the
 * elapsed label. The seek bar's max is also set in seconds once the player is ready, and user
 * drags are scaled back to milliseconds with totalMs.
 */
package com.caltalio.android.sdk.cointech.features.ui.customdialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.DialogAudioPlaybackSdkBinding
import com.caltalio.android.sdk.cointech.utils.ViewUtils
import com.caltalio.android.sdk.cointech.utils.WhatsAppUtils
import com.caltalio.android.sdk.cointech.utils.gone
import com.caltalio.android.sdk.cointech.utils.openDialPad
import com.caltalio.android.sdk.cointech.utils.visible
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import java.util.Timer
import java.util.TimerTask

class AudioPlaybackDialog() : DialogFragment() {
    /**
     * The system re-creates the dialog through the no-argument constructor, so the values ride in
     * the arguments.
     */
    @JvmOverloads constructor(
        title: String,
        icon: Int,
        mediaUrl: String,
        showShareBtn: Boolean = false,
        subTitle: String = ""
    ) : this() {
        arguments = bundleOf("title" to title, "icon" to icon, "mediaUrl" to mediaUrl,
            "showShareBtn" to showShareBtn, "subTitle" to subTitle)
    }

    /**
     * Each getter reads the arguments bundle on every access, so these keys must have been set by
     * the secondary constructor; a missing string key makes the !! throw.
     */
    private val title get() = requireArguments().getString("title")!!
    private val icon get() = requireArguments().getInt("icon")
    private val mediaUrl get() = requireArguments().getString("mediaUrl")!!
    private val showShareBtn get() = requireArguments().getBoolean("showShareBtn")
    private val subTitle get() = requireArguments().getString("subTitle")!!
    private lateinit var binding: DialogAudioPlaybackSdkBinding
    private lateinit var player: ExoPlayer
    /**
     * Track length in milliseconds, zero until the player reports STATE_READY; the seek listener
     * scales by it.
     */
    private var totalMs = 0L
    private val timer = Timer()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Starts true because setUpPlayer calls play() right away; only the play/pause button changes
     * it, so it tracks the button rather than the player.
     */
    private var isPlaying = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before any view exists, so onCreateView and onDestroy can rely on the
        // lateinit player being set.
        player = SimpleExoPlayer.Builder(requireContext()).build()
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert)
        val mediaItem = MediaItem.fromUri(mediaUrl)
        player.setMediaItem(mediaItem)
        player.prepare()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_audio_playback_sdk, container, true)
        binding.title = title
        // An icon of -1 hides the image view instead of loading a resource.
        if (icon == -1)
            binding.ivIcon.gone()
        else binding.ivIcon.setImageResource(icon)
        if (showShareBtn)
            binding.btnShare.visibility = View.VISIBLE
        if (subTitle.isNotEmpty()) {
            binding.llSubtitle.visible()
            // subTitle with a call action: "<text>##<call button label>##<phone number>"
            if (subTitle.contains("#")) {
                try {
                    binding.tvSubTitle.text = ViewUtils.fromHtml(requireContext().resources, subTitle.split("##")[0])
                    binding.btnCall.text = ViewUtils.fromHtml(requireContext().resources, subTitle.split("##")[1])
                    // Pauses before dismissing so the audio stops before the dial pad opens; the
                    // number is split out only when clicked.
                    binding.btnCall.setOnClickListener {
                        player.pause()
                        dialog?.dismiss()
                        openDialPad(requireContext(), subTitle.split("##")[2])
                    }
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                binding.tvSubTitle.text = ViewUtils.fromHtml(requireContext().resources, subTitle)
                binding.btnCall.gone()
            }
        }
        setUpPlayer()
        setListeners()
        return binding.root
    }

    private fun setUpPlayer() {
        // Called before the media is buffered; playback starts once the prepared player becomes
        // ready.
        player.play()
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == ExoPlayer.STATE_READY) {
                    // Example: a duration of 125400 ms gives 125 seconds, shown as "2:05", with
                    // the seek bar max set to 125.
                    totalMs = player.duration
                    val seconds = player.duration / 1000
                    binding.tvTotalTime.text = String.format("%d:%02d", seconds / 60, seconds % 60)
                    binding.sbAudio.max = seconds.toInt()
                }
            }
        })

        val mTimerTask: TimerTask = object : TimerTask() {
            override fun run() {
                handler.post(myRunnable)
            }
        }
        // The TimerTask runs on the timer's own thread, so it only posts to the main-looper
        // handler instead of touching views; the first tick has no delay.
        timer.scheduleAtFixedRate(mTimerTask, 0,
            1000)
        binding.sbAudio.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekbar: SeekBar?, progress: Int, isFromUser: Boolean) {
                if (isFromUser) {
                    // Example: progress 60 of max 125 with totalMs 125400 seeks to 60 / 125 ×
                    // 125400 = 60192 ms.
                    val seekPos = (progress.toFloat() / binding.sbAudio.max) * totalMs
                    player.seekTo(seekPos.toLong())                }
            }

            override fun onStartTrackingTouch(seekbar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekbar: SeekBar?) {
            }

        })
    }

    private val myRunnable = Runnable {
        // Whole seconds, the same unit as the seek bar max set on STATE_READY.
        val seconds = player.currentPosition / 1000
        binding.sbAudio.progress = seconds.toInt()
        binding.tvProgressTime.text = String.format("%d:%02d", seconds / 60, seconds % 60)
    }

    private fun setListeners() {
        binding.btnShare.setOnClickListener {
            WhatsAppUtils.shareAudioVideoLinkTo(requireActivity(), title, mediaUrl, "audio")
        }
        binding.ivPlayPause.setOnClickListener {
            if (isPlaying) {
                isPlaying = false
                binding.ivPlayPause.setImageResource(R.drawable.ic_play_24)
                player.pause()
            }
            else {
                isPlaying = true
                binding.ivPlayPause.setImageResource(R.drawable.ic_pause)
                player.play()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the tick sources first, then stops and releases the player.
        handler.removeCallbacks(myRunnable)
        timer.cancel()
        timer.purge()
        player.stop()
        player.release()
    }
}
