package com.caltalio.tractorsupport.utils;

import android.app.Activity;
import android.app.Dialog;

import com.caltalio.tractorsupport.R;

/**
 * A blocking progress dialog (layout dialog_loading) that a screen shows while it waits for the
 * backend. One dialog per screen: starting it again while it shows does nothing, and dismissing it
 * when it is not shown does nothing either.
 */
public class LoadingDialog {

    private final Activity activity;
    private Dialog dialog;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
    }

    public void startLoading() {
        // Built once and reused by later starts on the same screen.
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog_loading);
            // Back press and outside touches cannot close it, so every startLoading needs a
            // matching dismissLoading.
            dialog.setCancelable(false);
        }
        if (!dialog.isShowing()) dialog.show();
    }

    public void dismissLoading() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
