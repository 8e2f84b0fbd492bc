/*
 * Shows one offer passed in by intent, lets the user claim it, and reacts to the claim result.
 * onCreate binds the layout and reads the Offer extra. initView then fills the banner, web views
 * and claim button, and observeChanges subscribes to the view model's apiResponse. Tapping claim
 * calls submitClaim and shows a progress dialog. The observer hides that dialog and then opens a
 * payment link, shows one of two success dialogs, or toasts the error message.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui.offerdetails

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.ActivityOrderDetailsSdkBinding
import com.caltalio.android.sdk.cointech.features.BaseActivity
import com.caltalio.android.sdk.cointech.features.wallet.data.Offer
import com.caltalio.android.sdk.cointech.features.wallet.ui.dialog.CustomProgressDialog
import com.caltalio.android.sdk.cointech.features.wallet.ui.dialog.OfferSuccessDialog
import com.caltalio.android.sdk.cointech.features.wallet.ui.dialog.OfferSuccessSMSDialog
import com.caltalio.android.sdk.cointech.features.wallet.viewmodels.OfferDetailsViewModel
import com.caltalio.android.sdk.cointech.utils.Constants
import com.caltalio.android.sdk.cointech.utils.loadImage
import com.caltalio.android.sdk.cointech.utils.openJotForm

class OfferDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityOrderDetailsSdkBinding

    private val viewModel: OfferDetailsViewModel by viewModels()

    private val progressDialog by lazy { CustomProgressDialog() }

    private lateinit var offer: Offer

    /**
     * Handed to both success dialogs as their callback; invoking it closes this screen.
     */
    private val congratsDialogClick: () -> Unit = {
        // close this screen
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = (DataBindingUtil.setContentView(
            this,
            R.layout.activity_order_details_sdk
        ) as ActivityOrderDetailsSdkBinding)

        // on click listner for toolbar
        binding.customToolbar.setNavigationOnClickListener { goToBackActivity() }


        // object casting
        offer = intent?.getSerializableExtra("intent_offer_item") as Offer
        // offer must be assigned before initView, which reads it; the cast above throws when the
        // extra is missing or not an Offer.
        initView()

        observeChanges()
    }


    // ui initialization
    private fun initView() {

        // setting data
        binding.btnClaim.text = resources.getString(R.string.claim_with, offer.coins_required)

        // change height of banner
        val height = windowManager.defaultDisplay.height
        // The banner takes one third of the display height, for example 1920 px gives a 640 px
        // banner.
        binding.ivOrderBanner.layoutParams.height = height / 3
        binding.ivOrderBanner.loadImage(offer.asset_detail_url)

        binding.wvAboutOffer.loadUrl(offer.offer_details)
        binding.wvTnc.loadUrl(offer.tnc)

        binding.btnClaim.setOnClickListener {
            // The SDK user ID is stored as text and converted here with toInt, which throws if it
            // is not numeric.
            viewModel.submitClaim(
                CointechSdk.userID.toInt(),
                offer.offer_id
            )

            // The dialog stays up until the observer hides it when the next apiResponse arrives.
            progressDialog.showProgress(this@OfferDetailsActivity, false)
        }
        binding.itemBalance.btnWallet.text = Constants.WALLET_BALANCE.toString()
    }

    private fun goToBackActivity() {
        onBackPressed()
    }

    private fun observeChanges() {

        viewModel.apiResponse.observe(this) {
            // Hidden first so the dialog closes whatever the outcome, including a null response.
            progressDialog.hideProgress()

            if (it?.status == true) {

                // A non-empty payment link takes priority over payment_via: the link is opened and
                // the screen finishes at once.
                if (!it.data?.payment_link.isNullOrEmpty()) {
                    // open jotform
                    it.data?.payment_link?.let { link -> openJotForm(this@OfferDetailsActivity, link) }
                    finish()

                } else {
                    // A payment_via of "manual" in any letter case, or a missing or empty one,
                    // gives the generic success dialog. "payments-manager" gives the SMS dialog.
                    // Any other value shows nothing and leaves the screen open.
                    if (it.data?.payment_via.equals(
                            "manual",
                            ignoreCase = true
                        ) || it.data?.payment_via.isNullOrEmpty()
                    ) {

                        // open congrats dialog
                        OfferSuccessDialog(
                            this@OfferDetailsActivity,
                            congratsDialogClick
                        ).apply {
                            window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#8CC0C0C0")))
                            show()
                        }
                    } else if (it.data?.payment_via.equals(
                            "payments-manager",
                            ignoreCase = true
                        )
                    ) {
                        // Uses the same window background and close callback as the generic
                        // success dialog.
                        OfferSuccessSMSDialog(this@OfferDetailsActivity, congratsDialogClick).apply {
                            window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#8CC0C0C0")))
                            show()
                        }
                    }
                }
            } else {
                // Reached for a false status or a null response; only a non-null response has a
                // message to toast.
                if (it != null) {
                    Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                }
            }
        }

    }


}
