package com.caltalio.android.sdk.cointech.features.referral.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.caltalio.android.sdk.cointech.databinding.DialogLoadingMapsDialogSdkBinding

class LoadingProgressDialogFragment : DialogFragment() {
    lateinit var binding: DialogLoadingMapsDialogSdkBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLoadingMapsDialogSdkBinding.inflate(inflater)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        // Back press and outside taps are ignored, so only hideDialog closes this.
        isCancelable = false
        return binding.root
    }

    companion object {
        /**
         * Show the dialog
         */
        fun showDialog(
            loadingMapsDialogFragment: LoadingProgressDialogFragment,
            fragmentManager: FragmentManager
        ) {
            // Flushes queued transactions so that a show() issued just before is visible to
            // findFragmentByTag. Without it, two quick calls could add two loading dialogs.
            fragmentManager.executePendingTransactions()
            // The class name as tag keeps at most one loading dialog per manager.
            if (fragmentManager.findFragmentByTag(LoadingProgressDialogFragment::class.java.name) == null) {
                loadingMapsDialogFragment.show(
                    fragmentManager,
                    LoadingProgressDialogFragment::class.java.name
                )
            }
        }

        // hide  dialog
        fun hideDialog(loadingMapsDialogFragment: LoadingProgressDialogFragment) {
            // Runs a show() still queued on the manager first, so that a dialog shown just
            // before is added. dismiss needs the fragment to be attached to a manager, so it
            // runs only while isAdded.
            @Suppress("DEPRECATION")
            loadingMapsDialogFragment.fragmentManager?.executePendingTransactions()
            if (loadingMapsDialogFragment.isAdded)
                loadingMapsDialogFragment.dismiss()
        }
    }
}
