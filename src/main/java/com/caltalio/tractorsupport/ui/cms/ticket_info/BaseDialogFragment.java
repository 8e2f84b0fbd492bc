/*
 * Declares the callback contract that host activities implement to receive a FragmentDataModel
 * from the tag/close dialog or the assign dialog.
 */
package com.caltalio.tractorsupport.ui.cms.ticket_info;

import androidx.fragment.app.DialogFragment;

import com.caltalio.tractorsupport.entities.FragmentDataModel;

//Common implementation for Dialog fragment listeners
public class BaseDialogFragment extends DialogFragment {
    public interface DialogClickListener
    {
        void onAddTagOrCloseButtonClicked(FragmentDataModel model);
        void onAssignButtonClicked(FragmentDataModel model);
    }
}
