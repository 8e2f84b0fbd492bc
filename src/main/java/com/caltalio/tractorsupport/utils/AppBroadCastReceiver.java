/*
 * Reacts to connectivity-change broadcasts by showing a non-cancelable "Internet Not Available"
 * alert when connectivity is lost and dismissing it when it returns. The dialog is built once and
 * kept in the alertDialog field, so later losses show the same dialog again instead of stacking
 * new ones; that reuse holds only while one receiver instance gets the broadcasts. The dialog is
 * bound to the context of the first loss, which must be able to show a dialog.
 */
package com.caltalio.tractorsupport.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.appcompat.app.AlertDialog;

import com.caltalio.tractorsupport.base.BaseActivity;

public class AppBroadCastReceiver extends BroadcastReceiver {

    private static final String TAG="AppBroadCastReceiver";

    AlertDialog alertDialog=null;
    BaseActivity baseActivity;


    @Override
    public void onReceive(Context context, Intent intent) {
        if(ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())){
            // Defaults to false, so a connectivity broadcast without this extra counts as
            // connected and hides the dialog.
            boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
            if(noConnectivity){
                showInternetNoAvailableDialog(context);
            }else {
                hideInternetNoAvailableDialog(alertDialog);
            }

        }
    }

    /**
     * Does nothing for a null or hidden dialog, so it can be called before any loss has been
     * reported.
     */
    public void hideInternetNoAvailableDialog(AlertDialog dialog){
        if(dialog!=null){
            if(dialog.isShowing()){
                dialog.dismiss();
                dialog.cancel();
            }
        }
    }
    public void showInternetNoAvailableDialog(Context context){

        if(alertDialog==null){
            alertDialog=new AlertDialog.Builder(context).create();
            alertDialog.setTitle("Internet Not Available");
            alertDialog.setMessage("Please switch on the internet to proceed Switching on the internet will close this dialog Thanks");
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();
        }else{
            if(!alertDialog.isShowing()){
                alertDialog.show();
            }
        }
    }
}
