/*
 * Shows a yes/no alert asking for camera access and passes the choice, along with the array given
 * to newInstance, back to the parent fragment through Listener.
 */
package com.caltalio.android.sdk.cointech.features.ui.customdialog

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.caltalio.android.sdk.cointech.R

class ConfirmationDialogFragment : DialogFragment() {
    interface Listener {
        fun onConfirmation(allowed: Boolean, resources: Array<String?>)
    }

    companion object {

        private const val ARG_RESOURCES = "resources"

        /**
         * The array is stored in the arguments and returned unchanged with either answer.
         */
        fun newInstance(resources: Array<String>?): ConfirmationDialogFragment {
            return ConfirmationDialogFragment().apply {
                arguments = Bundle().apply {
                    putStringArray(ARG_RESOURCES, resources)
                }
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val resources = arguments?.getStringArray(ARG_RESOURCES) as Array<String?>
        // Both buttons cast parentFragment to Listener, so the dialog must be shown by a fragment
        // that implements it, as its child.
        return AlertDialog.Builder(requireActivity())
            .setMessage(getString(R.string.grant_camera_access))
            .setNegativeButton(R.string.btn_no) { _, _ ->
                (parentFragment as Listener).onConfirmation(false, resources)
            }
            .setPositiveButton(R.string.btn_yes) { _, _ ->
                (parentFragment as Listener).onConfirmation(true, resources)
            }
            .create()
    }

}
