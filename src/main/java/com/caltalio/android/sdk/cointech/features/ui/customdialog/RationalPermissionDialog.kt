/*
 * Asks the user about a permission through an AlertDialog styled with CustomAlertDialog that shows
 * an icon and an explanation text. The choice is reported through rationalDialogListener, with
 * true for the positive text and false for the negative one. Neither choice dismisses the dialog
 * here; the listener gets the dialog as a DialogInterface so it can dismiss it.
 */
package com.caltalio.android.sdk.cointech.features.ui.customdialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.DialogRationalPermissionSdkBinding

internal class RationalPermissionDialog(
    contextA: Context, private val explanation: String,
    private val permissionIcon: Drawable?,
    private val rationalDialogListener: (DialogInterface, Boolean) -> Unit
) : AlertDialog(contextA, R.style.CustomAlertDialog) {

    lateinit var binding: DialogRationalPermissionSdkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_rational_permission_sdk, null, false
        )

        setContentView(binding.root)
        // Must come after binding is set, since initView reads its views.
        initView()
    }

    private fun initView() {
        // With cancel off, back presses and outside taps do not close the dialog, so only the two
        // choices end it.
        setCancelable(false)
        binding.tvPositive.setOnClickListener {
            rationalDialogListener.invoke(this, true)
        }
        binding.tvNegative.setOnClickListener {
            rationalDialogListener.invoke(this, false)
        }

        // A null icon leaves the image view empty.
        binding.permissionIcon.setImageDrawable(permissionIcon)
        binding.tvExplanation.text = explanation
    }
}
