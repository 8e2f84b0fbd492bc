/*
 * Shows the full-screen, non-cancelable SMS version of the congratulations dialog. The close icon
 * and the done button both call the same onDialogClicked callback, which leaves dismissing or
 * moving on to the caller. The binding is created in onCreate before initViews attaches the
 * listeners, and that order must be kept.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.DialogCongratsSmsSdkBinding

class OfferSuccessSMSDialog(context: Context, private val onDialogClicked: () -> Unit) :
    AlertDialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
    private lateinit var binding: DialogCongratsSmsSdkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_congrats_sms_sdk,
            null,
            false
        )
        setContentView(binding.root)
        setCancelable(false)
        initViews()
    }

    private fun initViews() {
        binding.ivClose.setOnClickListener { onDialogClicked() }
        binding.btnDone.setOnClickListener { onDialogClicked() }
    }

}
