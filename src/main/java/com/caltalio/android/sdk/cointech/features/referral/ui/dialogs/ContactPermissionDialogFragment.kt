/*
 * Shows a dialog that asks for contacts access and forwards its two button taps to an
 * OnContactPermissionListener. The listener is the constructor argument or, when that is null, the
 * host activity cast in onAttach. A host that doesn't implement the interface then fails with a
 * ClassCastException.
 */
package com.caltalio.android.sdk.cointech.features.referral.ui.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.caltalio.android.sdk.cointech.databinding.DialogFragmentContactPermissionSdkBinding

class ContactPermissionDialogFragment(var listener : OnContactPermissionListener?) : DialogFragment() {
    /** The system re-creates the dialog through this one; it then reports to its host activity. */
    constructor() : this(null)

    lateinit var binding: DialogFragmentContactPermissionSdkBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (listener == null) listener = context as OnContactPermissionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentContactPermissionSdkBinding.inflate(inflater)
        // Makes the window background transparent so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initViews()
        return binding.root
    }

    private fun initViews() {
        binding.btnGrantPermission.setOnClickListener {
            // The dialog does not dismiss itself on either tap; the listener decides what happens
            // next.
            listener?.onGrantPermissionClicked()
        }

        binding.tvNotNow.setOnClickListener {
            listener?.onNotNowClicked()
        }
    }

    interface OnContactPermissionListener {
        fun onGrantPermissionClicked()

        fun onNotNowClicked()
    }
}
