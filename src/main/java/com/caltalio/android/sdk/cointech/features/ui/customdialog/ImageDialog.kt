/*
 * Shows a single image from imageUrl in an AlertDialog that is not cancelable, with a progress bar
 * from getProgressBar while it loads and a close icon that dismisses it. When isDial is true,
 * tapping the image also closes the dialog and opens the dial pad with number.
 */
package com.caltalio.android.sdk.cointech.features.ui.customdialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.DialogImageSdkBinding
import com.caltalio.android.sdk.cointech.utils.getProgressBar
import com.caltalio.android.sdk.cointech.utils.loadImage
import com.caltalio.android.sdk.cointech.utils.openDialPad

internal class ImageDialog(
    ctx: Context,
    private val imageUrl: String,
    private val isDial: Boolean = false,
    val number: String? = null
) : AlertDialog(ctx) {

    private lateinit var binding: DialogImageSdkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_image_sdk, null, false)

        setContentView(binding.root)
        setCancelable(false)



        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Without isDial the banner gets no click listener, so tapping it does nothing.
        if (isDial) {
            binding.ivBanner.setOnClickListener {
                dismiss()
                // A null number still dismisses the dialog but opens no dial pad.
                number?.let { openDialPad(context, it) }
            }
        }
        binding.ivBanner.loadImage(imageUrl, getProgressBar(context))
    }
}
