/*
 * Shows and hides one untitled loading dialog built from the SDK's loading layout. showProgress
 * creates a new Dialog and stores it in mDialog, and hideProgress dismisses it and clears the
 * field, so isShowing reports false until the next showProgress.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window

import com.caltalio.android.sdk.cointech.R

class CustomProgressDialog() {

    private var mDialog: Dialog? = null

    fun showProgress(
        context: Context,
        cancelable: Boolean,
        showText: Boolean = false,
        message: String = ""
    ) {
        mDialog = Dialog(context)
        mDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog?.setContentView(R.layout.custom_dialog_loading_sdk)
        // One flag controls both the back-button cancel and the outside-touch cancel.
        mDialog?.setCancelable(cancelable)
        mDialog?.setCanceledOnTouchOutside(cancelable)
        mDialog?.show()
    }

    fun hideProgress() {
        if (mDialog != null && isShowing()) {
            mDialog?.dismiss()
            mDialog = null
        }
    }

    fun isShowing(): Boolean {
        return mDialog?.isShowing ?: false
    }

}
