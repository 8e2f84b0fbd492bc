/*
 * Shows a campaign as an AlertDialog with an image, an HTML-formatted title and a column of
 * call-to-action views built at runtime from campaign.cta. Everything is set up in onCreate
 * through data binding. The dialog is not cancelable, so it closes through the close button, a
 * button whose CTA type is close, or the back key.
 */
package com.caltalio.android.sdk.cointech.features.ui.customdialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.DialogImageCtaSdkBinding
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.utils.ViewUtils
import com.caltalio.android.sdk.cointech.utils.loadImage

class ImageCtaDialog(context: Context?, val campaign: BaseCampaignChannel) :
    AlertDialog(context) {

    private lateinit var binding: DialogImageCtaSdkBinding

    /**
     * setCancelable(false) would make the base back handling ignore the key, so dismiss is called
     * here first to let back still close the dialog.
     */
    override fun onBackPressed() {
        dismiss()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_image_cta_sdk, null, false)

        setContentView(binding.root)
        setCancelable(false)

        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)


        binding.btnClose.setOnClickListener {
            dismiss()
        }

        // The content image is loaded from campaign.clickUrl.
        binding.ivContent.loadImage(campaign.clickUrl)

        // A null title becomes an empty string before HTML parsing.
        binding.tvTitle.text =
            ViewUtils.fromHtml(context.resources, campaign.title.orEmpty())

        // Cleared first so that llContent holds only the CTA views built below.
        binding.llContent.removeAllViews()
        // A null cta list adds no views, and entries whose viewType is neither text nor button are
        // skipped because the when has no else branch.
        campaign.cta?.forEach { cta ->
            when (cta.viewType) {
                "text" -> {
                    val tvCta = TextView(context)
                    tvCta.text =
                        ViewUtils.fromHtml(context.resources, cta.text!!)
                    tvCta.setTextColor(context.resources.getColor(R.color.black))
                    val lParamsText =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    // setMargins takes pixels, so the 20 pixel gap above each CTA looks different
                    // on screens of different density.
                    lParamsText.setMargins(0, 20, 0, 0)
                    tvCta.layoutParams = lParamsText
                    binding.llContent.addView(tvCta)
                }
                "button" -> {
                    val btnCta = Button(context)
                    btnCta.text = ViewUtils.fromHtml(context.resources, cta.text)
                    btnCta.setTextColor(context.resources.getColor(R.color.white))
                    btnCta.background = context.getDrawable(R.drawable.btn_gredient)
                    val lParamsText = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    lParamsText.setMargins(0, 20, 0, 0)
                    btnCta.layoutParams = lParamsText
                    val ctaType = cta.type
                    // Buttons whose type is null or empty get no click listener at all.
                    if (!ctaType.isNullOrEmpty()) {
                        btnCta.setOnClickListener {
                            // The match ignores case, so Close and CLOSE also dismiss the dialog.
                            if (ctaType.equals("close", true)) {
                                dismiss()
                            }
                        }
                    }
                    binding.llContent.addView(btnCta)
                }
            }
        }
    }
}
