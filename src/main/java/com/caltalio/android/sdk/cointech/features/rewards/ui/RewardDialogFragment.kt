/*
 * Shows a reward game as a dialog: it asks the view model for the game's details by gameId, then
 * shows each asset the view model emits, with its title, animation and call-to-action. Taps on the
 * button, the text or the full-screen background reveal the reward if it is still hidden and
 * advance through performCta. If the user does nothing, a 10-second timer does the same. When the
 * last asset arrives, the button instead dismisses the dialog or passes a deep-link key to the
 * listener, and dismissal notifies the listener through onUpdate.
 */
package com.caltalio.android.sdk.cointech.features.rewards.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.DialogRewardSdkBinding
import com.caltalio.android.sdk.cointech.features.rewards.data.Asset
import com.caltalio.android.sdk.cointech.features.rewards.data.Cta
import com.caltalio.android.sdk.cointech.features.rewards.data.Reward
import com.caltalio.android.sdk.cointech.features.rewards.viewmodels.RewardDetailsViewModel
import com.caltalio.android.sdk.cointech.utils.CountDownTimerExt
import com.caltalio.android.sdk.cointech.utils.TraclyticsTracker
import com.caltalio.android.sdk.cointech.utils.addImage
import com.caltalio.android.sdk.cointech.utils.loadAsset
import java.io.Serializable

open class RewardDialogFragment : DialogFragment() {

    /**
     * Scoped to this fragment, so the details and current asset live as long as the fragment.
     */
    private val viewModel: RewardDetailsViewModel by viewModels()
    lateinit var binding: DialogRewardSdkBinding
    private var reward: Reward? = null
    /**
     * Null until the first details response arrives, so the last-asset check is skipped for any
     * asset shown before then.
     */
    private var assetSize: Int? = null
    /**
     * Non-null only while an auto-reveal countdown is pending; set to null when it finishes or is
     * cancelled, so onPause and onResume then do nothing.
     */
    private var countDownTimer:CountDownTimerExt?=null

    private val gameId: Long by lazy {
        // Throws if the fragment has no arguments, so it must be built through getInstance.
        arguments?.getLong(ARG_GAME_ID)!!
    }

    // Held by this instance and not saved with the arguments; null when getInstance got none.
    private var listener: RewardDialogListener? = null

    companion object {
        /**
         * Time, in milliseconds (10 s), before the reward is revealed without a tap.
         */
        private const val AUTOMATIC_SCRATCH_THRESHOLD_MILLISECOND=10000L
        private const val ARG_GAME_ID = "arg_game_id"
        fun getInstance(gameId: Long, listener: RewardDialogListener? = null): RewardDialogFragment {
            val fragment = RewardDialogFragment()
            val bundle = Bundle()
            bundle.putLong(ARG_GAME_ID, gameId)
            // The listener is kept on the instance rather than in the arguments Bundle, so
            // saving the arguments does not serialize it.
            fragment.listener = listener
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observers are registered before the details request starts, and the open event is logged
        // each time the view is created.
        binding = DialogRewardSdkBinding.inflate(inflater)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initViews()
        initObserver()
        TraclyticsTracker.logEvent("Game_play_pop")
        viewModel.getRewardDetails(gameId, requireContext())
        return binding.root
    }

    fun initViews() {
        // The three tap handlers do the same thing: stop the countdown, ask for the reveal only if
        // the view model still needs it, then always advance the CTA. handleDeepLinkActions later
        // replaces the button's handler.
        binding.btnCta.setOnClickListener {
            if (viewModel.shouldCallRevealRewardApi()) {
                cancelTimer()
                viewModel.revealReward(gameId, requireContext())
            }
            viewModel.performCta()
            TraclyticsTracker.logEvent("Game_scratchme_btn")
        }
        binding.textCta.setOnClickListener {
            if (viewModel.shouldCallRevealRewardApi()) {
                cancelTimer()
                viewModel.revealReward(gameId, requireContext())
            }
            viewModel.performCta()
            TraclyticsTracker.logEvent("Game_scratchme_btn")
        }

        binding.backgroundLayout.setOnClickListener { view ->
            if(view.id != binding.ivClose.id) {
                if (viewModel.shouldCallRevealRewardApi()) {
                    cancelTimer()
                    viewModel.revealReward(gameId, requireContext())
                }
                viewModel.performCta()
                TraclyticsTracker.logEvent("Game_scratchme_btn")
            }
        }
        binding.ivClose.setOnClickListener {
            TraclyticsTracker.logEvent("Game_cancel_btn")
            dismiss()
        }
    }

    private fun initObserver() {
        viewModel.rewardDetailsResponse.observe(this) {
            // Stored as the asset count plus one, or zero when there are no assets. Example: 3
            // assets give 4, so the last-asset check below matches an asset whose index is 3.
            assetSize = if (it.rewardDetails.assets.size == 0) {
                0
            } else {
                it.rewardDetails.assets.size + 1
            }

            // Kept only for the amount test in showConfetti.
            reward = it.rewardDetails.reward
        }

        viewModel.currentAsset.observe(this) {
            it?.let {
                showAsset(it)
            }

            assetSize?.let { size ->
                if (it.index == size - 1) {
                    handleDeepLinkActions(it)
                }
            }
        }
    }

    private fun showConfetti() {
        // Confetti plays only when the reward is being revealed and its amount is positive.
        if (viewModel.shouldRevealReward() && reward?.metaData?.amount!! > 0) {
            binding.confetti.visibility = View.VISIBLE
            binding.confetti.playAnimation()
        }
    }

    fun showAsset(asset: Asset) {
        // Inside showAsset method, when the reward or game is finished then show the reward collected.
        // ui, get show the amount that is won.
        binding.tvGameTitle.text = asset.title

        handleCtaUi(asset.cta)

        // The GIF plays once. When it ends and the reward is to be shown, the finish image
        // cross-fades in over 1000 ms, and only once it is ready are the win text and confetti
        // shown.
        binding.ivGameCard.loadAsset(asset.assetUrl, onGifReady = {
            it.setLoopCount(1)
        }, onAnimationFinished = {
            if (viewModel.shouldRevealReward()) {
                binding.ivGameCard.loadAsset(asset.assetFinishImage, transitionOptions = DrawableTransitionOptions.withCrossFade(1000),
                    onDrawableReady = {
                        binding.rewardWinLayout.visibility = View.VISIBLE
                        binding.tvWonText.text =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                                asset.assetFinishText,
                                Html.FROM_HTML_MODE_COMPACT
                            ) else Html.fromHtml(asset.assetFinishText)

                        if (asset.assetFinishText.contains("%icon_krishe_coin")) {
                            // Swaps the coin placeholder in the won text for the coin drawable,
                            // sized by the margin_20 dimension on both sides.
                            binding.tvWonText.addImage(
                                "%icon_krishe_coin",
                                R.drawable.ic_e_coin,
                                resources.getDimensionPixelOffset(R.dimen.margin_20),
                                resources.getDimensionPixelOffset(R.dimen.margin_20)
                            )
                        }
                        showConfetti()
                    }, onFailed = {

                    })
            }
        })

        // Called for every shown asset, so each new asset restarts the countdown.
        handleAutomaticScratch()
    }

    // Reveals the reward on its own if the user does not act before the threshold elapses.
    private fun handleAutomaticScratch() {
        if (viewModel.shouldCallRevealRewardApi()) {
            cancelTimer()
            // Ticks every second only for logging; all the work happens in onTimerFinish.
            countDownTimer=object :CountDownTimerExt(AUTOMATIC_SCRATCH_THRESHOLD_MILLISECOND,1000) {
                override fun onTimerTick(millisUntilFinished: Long) {
                    Log.d("milliSecond tick",millisUntilFinished.toString())
                }

                override fun onTimerFinish() {
                    // The condition guards only the reveal call; performCta and the event log run
                    // even when no reveal is needed.
                    if(viewModel.shouldCallRevealRewardApi())
                    viewModel.revealReward(gameId, requireContext())
                    viewModel.performCta()
                    TraclyticsTracker.logEvent("Game_scratchme_btn")
                    countDownTimer=null
                }
            }
            countDownTimer?.start()
        }
    }

    /**
     * Only the button's handler changes here; the text and background handlers keep revealing and
     * advancing.
     */
    fun handleDeepLinkActions(asset: Asset) {
        if (assetSize != null && asset.index == assetSize!! - 1) {
            // With no deep-link data, or an empty action key, the last button just closes the
            // dialog. Otherwise it keeps the dialog open and hands the key to the listener, if
            // there is one.
            if (asset.cta.dlMetaData == null) {
                binding.btnCta.setOnClickListener {
                    cancelTimer()
                    dismiss()
                }
            } else {
                if (asset.cta.dlMetaData?.action_key.isNullOrEmpty()) {
                    binding.btnCta.setOnClickListener {
                        cancelTimer()
                        dismiss()
                    }
                } else {
                    binding.btnCta.setOnClickListener {
                        cancelTimer()
                        listener?.onRewardDeepLinkingClicked(asset.cta.dlMetaData?.action_key)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Holds the pending auto-reveal while the fragment is not in the foreground. The same
        // timer object gets start again in onResume.
        countDownTimer?.pause()
    }

    override fun onResume() {
        super.onResume()
        countDownTimer?.start()
    }

    private fun handleCtaUi(cta: Cta) {
        // With no UI type, only the button is handled, and textCta keeps its current state.
        // Otherwise "button" shows the button, "text" shows the text CTA, and "text_fullscreen"
        // shows the text CTA but disables it so that taps anywhere on the background count. Any
        // other type hides both and leaves the background unchanged.
        if (cta.ctaUiType.isNullOrEmpty()) {
            if (cta.text.isNullOrEmpty()) {
                binding.btnCta.visibility = View.GONE
            } else {
                binding.btnCta.visibility = View.VISIBLE
                binding.btnCta.text = cta.text
                // Turning the background off stops a tap outside the visible control from also
                // triggering the CTA.
                binding.backgroundLayout.isClickable = false
                binding.backgroundLayout.isEnabled = false
            }
        } else {
            if (cta.ctaUiType == "button") {
                binding.btnCta.visibility = View.VISIBLE
                binding.btnCta.text = cta.text
                binding.backgroundLayout.isClickable = false
                binding.backgroundLayout.isEnabled = false
            } else {
                binding.btnCta.visibility = View.GONE
            }

            if (cta.ctaUiType == "text" || cta.ctaUiType == "text_fullscreen") {
                binding.textCta.visibility = View.VISIBLE
                binding.textCta.text = cta.text
                binding.textCta.isEnabled = true
                binding.backgroundLayout.isClickable = false
                binding.backgroundLayout.isEnabled = false
            } else {
                binding.textCta.visibility = View.GONE
            }

            if (cta.ctaUiType == "text_fullscreen") {
                binding.textCta.isEnabled = false
                binding.backgroundLayout.isClickable = true
                binding.backgroundLayout.isEnabled = true
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is told before the dialog is torn down. It is null after the fragment is
        // recreated.
        listener?.onUpdate()
        super.onDismiss(dialog)
    }

    /**
     * Both methods have empty defaults, so a host overrides only the callbacks it needs.
     */
    interface RewardDialogListener : Serializable {
        fun onUpdate() {}
        fun onRewardDeepLinkingClicked(actionKey: String?) {}
    }

    fun cancelTimer(){
        if(countDownTimer!=null) {
            countDownTimer!!.cancel()
            // Clearing the field stops onResume from starting a cancelled timer again.
            countDownTimer = null
        }
    }
}
