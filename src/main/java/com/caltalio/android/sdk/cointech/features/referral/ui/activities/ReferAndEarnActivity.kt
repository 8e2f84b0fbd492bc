/*
 * Shows a referral rewards screen and keeps it in step with ReferAndEarnViewModel. onCreate reads
 * the user id, referral id, language and banner image from the intent, attaches the history and
 * FAQ adapters, and requests referrals. Observers on the view model's LiveData then drive the
 * progress dialog, the reward total and type, the recent-referrals block, the FAQ block and the
 * help video button. Response handlers store the reminder template, the district flag and the
 * video id, which click listeners read later. The refer button opens contact selection through
 * resultLauncher, and a submitted result makes the screen fetch referrals again.
 */
package com.caltalio.android.sdk.cointech.features.referral.ui.activities

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.ActivityReferAndEarnSdkBinding
import com.caltalio.android.sdk.cointech.features.BaseActivity
import com.caltalio.android.sdk.cointech.features.data.vo.ApiStatus
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.data.vo.Cta
import com.caltalio.android.sdk.cointech.features.referral.adapters.ReferFAQAdapter
import com.caltalio.android.sdk.cointech.features.referral.adapters.ReferralHistoryAdapter
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralFAQResponse
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralHistoryModel
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralListData
import com.caltalio.android.sdk.cointech.features.referral.ui.dialogs.LoadingProgressDialogFragment
import com.caltalio.android.sdk.cointech.features.ui.customdialog.YoutubeVideoDialog
import com.caltalio.android.sdk.cointech.features.referral.ui.viewModels.ReferAndEarnViewModel
import com.caltalio.android.sdk.cointech.features.referral.utils.ReferAndEarnViewUtils
import com.caltalio.android.sdk.cointech.features.referral.utils.addImage
import com.caltalio.android.sdk.cointech.features.referral.utils.load
import com.caltalio.android.sdk.cointech.utils.SdkPreferenceUtil
import com.caltalio.android.sdk.cointech.utils.openWalletActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import timber.log.Timber
import java.io.Serializable

/**
 * Acts as the history adapter's listener for reminder taps and as the YouTube dialog's listener,
 * so those callbacks run here with access to the stored reminder template.
 */
class ReferAndEarnActivity : BaseActivity(),
    ReferralHistoryAdapter.ReferralHistoryClickListener, YoutubeVideoDialog.OnYoutubeListener {

    val viewModel: ReferAndEarnViewModel by viewModels()
    lateinit var binding: ActivityReferAndEarnSdkBinding
    lateinit var progressDialog: LoadingProgressDialogFragment
    /**
     * -1 is only the fallback passed to getIntExtra; when the extra is absent, the SDK user id is
     * used instead.
     */
    var currentUserId: Int = -1
    /**
     * Stays 0 when the intent has no REFERRAL_ID; getReferralId rewrites it from the intent on
     * each call.
     */
    private var referralId = 0
    lateinit var currentLanguage: String
    private lateinit var videoYoutubeUrL: String
    lateinit var faqAdapter: ReferFAQAdapter
    lateinit var referralHistoryAdapter: ReferralHistoryAdapter
    private var referralImage: String? = null
    /**
     * Copied from the latest referral response and forwarded to the contact picker as
     * "is_district_allowed"; false until a response arrives.
     */
    var isDistrictEnabled: Boolean = false

    /**
     * Template whose {lead_name} token is replaced in onRemindClicked; a response with non-null
     * reminder text overwrites it, and a null one keeps the current value.
     */
    var whatsAppReminderText = "Hello {lead_name}"

    /**
     * This is registered as a property so it exists before the activity starts. The list is
     * refreshed only for SelectMultipleContactsActivity.RESULT_SUBMITTED with "submitted_referrals" set to true. Any other result
     * leaves the screen unchanged.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == SelectMultipleContactsActivity.RESULT_SUBMITTED) {
                val data = result.data
                if (data != null) {
                    val submitted = data.getBooleanExtra("submitted_referrals", false)
                    if (submitted) {
                        Toast.makeText(
                            applicationContext,
                            getString(R.string.submit_referal),
                            Toast.LENGTH_LONG
                        ).show()
                        // Uses the same user and referral ids as the first load, so the list shows
                        // the new submissions.
                        viewModel.getReferrals(getSdkCurrentUserId(), referralId)
                    }
                }
            }
        }


    /**
     * Shows the no-internet overlay while the network is down and hides it again once it returns.
     */
    override fun networkStateChanged(isNetworkAvailable: Boolean) {
        if (isNetworkAvailable) {
            binding.noInternetLayoutSdk.root.visibility = View.GONE
        } else {
            binding.noInternetLayoutSdk.root.visibility = View.VISIBLE

        }
    }

    /**
     * The order matters: intent data must be read before the image load and the fetch use it, and
     * initViews must create the adapters and progressDialog before observers can touch them,
     * because LiveData that already holds a value delivers it as soon as it is observed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_refer_and_earn_sdk)
        binding.customToolbar.setNavigationOnClickListener {
            goToBackActivity()
        }

        getDataFromIntent()
        initViews()
        // The banner is loaded only when the intent carried REFERRAL_IMAGE.
        referralImage?.let { setReferalImage(it) }
        initObserver()
        setOnClickListener()

        viewModel.getReferrals(getSdkCurrentUserId(), referralId)
    }

    /**
     * Sizes the image view to the full screen width and the drawable's intrinsic height; for
     * example, a 1080-pixel-wide screen and a drawable 600 pixels high give 1080×600 layout
     * params.
     */
    private fun setReferalImage(referralImage: String) {
        Glide.with(this)
            .load(referralImage)
            .listener(object : RequestListener<Drawable> {

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide handle the failure itself; the view is not
                    // resized.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (resource != null) {
                        val displayMetrics = DisplayMetrics()
                        windowManager.defaultDisplay.getMetrics(displayMetrics)
                        val width = displayMetrics.widthPixels
                        val height = resource.intrinsicHeight
                        val layoutParams = binding.referalImage.layoutParams
                        layoutParams.width = width
                        layoutParams.height = height
                        binding.referalImage.layoutParams = layoutParams
                    }
                    // false means Glide still puts the drawable into the view after the resize.
                    return false
                }
            }).into(binding.referalImage)
    }

    /**
     * Both listeners are set once here; a later VIEW_TYPE_BUTTON call to handleCtaViewAndAction
     * replaces the fabRefer listener.
     */
    private fun setOnClickListener() {
        binding.fabRefer.setOnClickListener {
            val intent =
                Intent(this, SelectMultipleContactsActivity::class.java)
            intent.putExtra(USER_ID_KEY, getSdkCurrentUserId())
            intent.putExtra(REFERRAL_ID, getReferralId())
            // The picker always receives "en" as its language, whatever currentLanguage holds.
            intent.putExtra(CURRENT_LANGUAGE_KEY, "en")
            // Sends the already submitted referrals so the picker knows which contacts were sent
            // before.
            intent.putExtra("submitted_referrals", viewModel.getSubmittedReferrals() as Serializable)
            intent.putExtra("is_district_allowed", isDistrictEnabled)
            resultLauncher.launch(intent)
        }
        binding.btnHelp.setOnClickListener {
            // videoYoutubeUrL holds a video id, set by handleVideoHelpButton only when the
            // response has a demo URL; that is also the only case in which the button is made
            // visible.
            ReferAndEarnViewUtils.openYoutubeVideo(this, null, videoYoutubeUrL)
        }
    }

    fun initViews() {
        referralHistoryAdapter = ReferralHistoryAdapter(this)
        faqAdapter = ReferFAQAdapter()
        binding.rcReferHistory.adapter = referralHistoryAdapter
        binding.rcFaqQuestions.adapter = faqAdapter
        progressDialog = LoadingProgressDialogFragment()
    }

    private fun initObserver() {

        // Maps each request state to the progress dialog; both failure states close it and show
        // the server message only when it is not empty.
        viewModel.apiStatus.observe(this, Observer { status ->

            when (status) {
                ApiStatus.SUCCESSFUL -> {
                    hideProgress()
                }
                ApiStatus.PROGRESS -> {
                    showProgress()
                }
                ApiStatus.ERROR, ApiStatus.UNSUCCESSFUL -> {
                    if (status.message.isNotEmpty()) {
                        Toast.makeText(this, status.message, Toast.LENGTH_LONG).show()
                    }
                    hideProgress()
                }
            }
        })

        // A response whose status is false changes nothing, so the screen keeps whatever the
        // previous response set.
        viewModel.referralListResponse.observe(this, { response ->

            if (response.status) {
                handleVideoHelpButton(response.data)

                handleRewardDashBoardUi(response.data)

                handleRecentlyReferredUi(response.data)
            }
        })

        viewModel.referralFaqResponse.observe(this, { res ->
            handleFaqUi(res)
        })

    }

    /**
     * Only "COIN" and "CASH" change the icon; any other reward type leaves the icon and the "use
     * this" action as they were.
     */
    private fun handleRewardDashBoardUi(data: ReferralListData) {
        if (data.rewardType == "COIN") {
            binding.ivCoinType.load(R.drawable.ic_e_coin)
            binding.llActionUseThis.visibility = View.VISIBLE
            // Only coin rewards offer the wallet shortcut; for cash rewards the action is hidden.
            binding.llActionUseThis.setOnClickListener {
                openWalletActivity(this)
            }
        } else if (data.rewardType == "CASH") {
            binding.ivCoinType.load(R.drawable.ic_rupee_coin)
            binding.llActionUseThis.visibility = View.GONE
        }
        // Groups digits with the default locale's separator, for example 12345 becomes "12,345".
        binding.tvCoinReward.text = String.format("%,d", data.total)

        data.whatsAppReminderText?.let {
            whatsAppReminderText = it
        }

        isDistrictEnabled = data.isDistrictEnabled
    }

    /**
     * A null or empty referral list hides the whole recently-referred block.
     */
    private fun handleRecentlyReferredUi(data: ReferralListData) {
        if (data.referrals.isNullOrEmpty()) {
            binding.llRecentlyReferred.visibility = View.GONE
        } else {
            binding.llRecentlyReferred.visibility = View.VISIBLE
            // The view-all button appears only above three entries: five referrals show it,
            // exactly three hide it.
            if (data.referrals.size > 3) {
                binding.btnViewAllReferHistory.visibility = View.VISIBLE
                // The listener captures this response's data, so each new response replaces it
                // with one that carries the current list and total.
                binding.btnViewAllReferHistory.setOnClickListener {
                    val intent =
                        Intent(this, ReferralHistoryActivity::class.java)
                    intent.putExtra("coin_type_key", data.rewardType)
                    intent.putExtra("total_coins_key", data.total)
                    // The full referral list goes to the history screen, along with the reminder
                    // template current at tap time.
                    intent.putExtra("referral_history_key", data.referrals as Serializable)
                    intent.putExtra("whatsapp_reminder_key", whatsAppReminderText)
                    startActivity(intent)
                }
            } else {
                binding.btnViewAllReferHistory.visibility = View.GONE
            }
            // The adapter receives the full list through updateListWithTopThree.
            referralHistoryAdapter.updateListWithTopThree(data.referrals)
        }
    }

    /**
     * The FAQ block is shown only for a successful response with a non-empty FAQ map. The map's
     * keys go to the adapter as an ordered list, together with the map itself, and any exception
     * while binding hides the block.
     */
    private fun handleFaqUi(res: ReferralFAQResponse?) {
        if (res != null && res.status) {
            try {
                val faqs = res.data?.faqs
                if (!faqs.isNullOrEmpty()) {
                    binding.llFaq.visibility = View.VISIBLE
                    faqAdapter.submitList(faqs.keys.toMutableList(), faqs)
                } else {
                    binding.llFaq.visibility = View.GONE
                }

            } catch (e: Exception) {
                e.printStackTrace()
                binding.llFaq.visibility = View.GONE
            }
        } else {
            binding.llFaq.visibility = View.GONE
        }
    }

    private fun handleVideoHelpButton(data: ReferralListData) {
        // A null or empty demo URL hides the help button; otherwise the extracted id, not the URL,
        // is stored for the click listener.
        if (data.demoVideoUrl.isNullOrEmpty()) {
            binding.btnHelp.visibility = View.GONE
        } else {
            binding.btnHelp.visibility = View.VISIBLE
            val videoId =
                ReferAndEarnViewUtils.getVideoId(data.demoVideoUrl)
            binding.btnHelp.visibility = View.VISIBLE
            videoYoutubeUrL = videoId
        }
    }

    /**
     * Language falls back to SdkPreferenceUtil.appLanguage when the extra is missing. If a step
     * throws, earlier assignments stay and later fields keep their defaults; for example, a failed
     * user id conversion leaves referralImage null and referralId 0.
     */
    private fun getDataFromIntent() {
        try {
            currentLanguage = if (intent.getStringExtra(CURRENT_LANGUAGE_KEY) == null) {
                SdkPreferenceUtil.appLanguage
            } else {
                intent.getStringExtra(CURRENT_LANGUAGE_KEY)!!
            }
            // Without the extra, the id comes from CointechSdk.userID converted to Int.
            currentUserId = if (intent.hasExtra(USER_ID_KEY)) intent.getIntExtra(
                USER_ID_KEY,
                currentUserId
            ) else {
                CointechSdk.userID.toInt()
            }
            referralImage = intent.getStringExtra(REFERRAL_IMAGE)
            referralId = intent.getIntExtra(REFERRAL_ID, 0)
        } catch (e: Exception) {
            Timber.d("Referral campaign obj required")
        }
    }

    /**
     * The home item finishes the activity, yet super still runs and its result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Applies one CTA to the view that matches its viewType string, and ignores unknown types. The
     * button type replaces the refer listener with one that opens the contact picker only when the
     * metadata type is "phonebook", and does nothing when the metadata is null.
     */
    private fun handleCtaViewAndAction(cta: Cta) {

        when (cta.viewType) {
            VIEW_TYPE_BODY_IMG_LEFT_1 -> {
                binding.ivProductImage.load(cta.imageUrl)
                binding.tvProductTitle.handleViewTypeWithText(cta.text)
            }

            VIEW_TYPE_BODY_IMG_LEFT_2 -> {
                binding.ivCoinRefer.load(cta.imageUrl)
                binding.tvCoinTitle.handleViewTypeWithText(cta.text)

            }
            VIEW_TYPE_REFERRAL_OBJ_IMG_2 -> {
                binding.ivPersonImage.load(cta.imageUrl)
            }
            VIEW_TYPE_BUTTON -> {
                binding.tvBtnReferTitle.text = cta.text
                binding.fabRefer.setOnClickListener {
                    cta.metaData?.let {
                        if (it.type == "phonebook") {
                            val intent =
                                Intent(this, SelectMultipleContactsActivity::class.java)
                            intent.putExtra(USER_ID_KEY, getSdkCurrentUserId())
                            intent.putExtra(REFERRAL_ID, getReferralId())
                            intent.putExtra(CURRENT_LANGUAGE_KEY, "en")
                            intent.putExtra("submitted_referrals", viewModel.getSubmittedReferrals() as Serializable)
                            intent.putExtra("is_district_allowed", isDistrictEnabled)
                            resultLauncher.launch(intent)
                        }
                    }
                }
            }
            VIEW_TYPE_BACKGROUND_MAIN -> {
                binding.tvTitle.handleViewTypeWithText(cta.text)
                binding.referralCampaignBg.load(cta.imageUrl)
            }
        }
    }

    /**
     * Video clicks need no handling on this screen.
     */
    override fun onVideoClick(tubePlayerView: YouTubePlayerView?) {

    }

    /**
     * Phone and name pass through toString, so a null value becomes the text "null". With the
     * default template and the name "Sam", the message is "Hello Sam".
     */
    override fun onRemindClicked(position: Int, referralHistoryModel: ReferralHistoryModel) {
        ReferAndEarnViewUtils.sendMessageOverWhatsapp(
            this,
            referralHistoryModel.personPhone.toString(),
            whatsAppReminderText.replace("{lead_name}", referralHistoryModel.personName.toString())
        )
    }

    companion object {
        /**
         * Lives in the companion, so one value is shared by every instance of this activity.
         */
        var referralBaseCampaign: BaseCampaignChannel? = null
        const val CURRENT_LANGUAGE_KEY = "current_lang"
        const val USER_ID_KEY = "user_id"
        const val CAMPAIGN_KEY = "campaign_referral"
        const val REFERRAL_ID = "referral_id"
        const val REFERRAL_IMAGE = "referral_image_url"
        /**
         * These strings are compared with Cta.viewType in handleCtaViewAndAction.
         */
        private const val VIEW_TYPE_BODY_IMG_LEFT_1 = "body-left-img-1"
        private const val VIEW_TYPE_BODY_IMG_LEFT_2 = "body-left-img-2"
        private const val VIEW_TYPE_REFERRAL_OBJ_IMG_2 = "referral_object_image"
        private const val VIEW_TYPE_BUTTON = "button"
        private const val VIEW_TYPE_BACKGROUND_MAIN = "background_main"
    }

    /**
     * Reads the intent again on every call and overwrites referralId, giving 0 when the extra is
     * absent.
     */
    fun getReferralId(): Int {
        referralId = intent.getIntExtra(REFERRAL_ID, 0)
        return referralId
    }

    fun getSdkCurrentUserId() = currentUserId

    /**
     * Hides first, so two PROGRESS states in a row pass through a hide before the same fragment is
     * shown again.
     */
    fun showProgress() {
        hideProgress()
        LoadingProgressDialogFragment.showDialog(progressDialog, supportFragmentManager)
    }

    fun hideProgress() {
        LoadingProgressDialogFragment.hideDialog(progressDialog)
    }

    /**
     * Back navigation from the toolbar goes through onBackPressed, so it behaves the same as the
     * system back action.
     */
    private fun goToBackActivity() {
        onBackPressed()
    }

    override fun onCloseClick(dialog: YoutubeVideoDialog?) {
        dialog?.dismiss()
    }

    /**
     * Starts the video at 0 seconds; a null videoId throws at the non-null assertion.
     */
    override fun onPlayerReady(youTubePlayer: YouTubePlayer?, videoId: String?) {
        youTubePlayer?.loadVideo(videoId!!, 0f)
    }

    /**
     * Sets HTML text on the view and replaces the coin and rupee placeholders with icons.
     * @param text html text to show in the view
     */
    private fun TextView.handleViewTypeWithText(text: String) {
        // API 24 and above use compact HTML mode; older versions use the single-argument call.
        this.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(text)
        }
        // Placeholders are looked up in the raw text, and each icon is drawn margin_16 wide and
        // high.
        if (text.contains("%icon_krishe_coin")) {
            addImage(
                "%icon_krishe_coin",
                R.drawable.ic_e_coin,
                this@ReferAndEarnActivity.resources.getDimensionPixelOffset(R.dimen.margin_16),
                this@ReferAndEarnActivity.resources.getDimensionPixelOffset(R.dimen.margin_16)
            )
        }
        if (text.contains("%icon_rupee")) {
            addImage(
                "%icon_rupee",
                R.drawable.ic_rupee_coin,
                this@ReferAndEarnActivity.resources.getDimensionPixelOffset(R.dimen.margin_16),
                this@ReferAndEarnActivity.resources.getDimensionPixelOffset(R.dimen.margin_16)
            )
        }
    }
}
