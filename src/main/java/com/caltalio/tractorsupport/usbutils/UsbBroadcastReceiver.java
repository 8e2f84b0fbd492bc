/*
 * Routes USB broadcasts to UsbActionsCallback by action. A permission answer goes to the granted
 * or not-granted relay. Attach passes the device on; detach passes nothing. Any other action is
 * ignored. With no listener set, the relays throw inside onReceive.
 */
package com.caltalio.tractorsupport.usbutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.caltalio.tractorsupport.utils.GlobalConstants;

/**
 * Passes the USB permission result and the attach and detach broadcasts to the registered
 * listener.
 */
public class UsbBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The device is read before the action is checked; the detach branch does not use it.
        UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
        if (GlobalConstants.ACTION_USB_PERMISSION.equals(action)) {
            // A missing grant extra defaults to false, so it counts as denied.
            if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                UsbActionsCallback.permissionGrantedCallBack(usbDevice);
            } else {
                UsbActionsCallback.permissionNotGrantedCallBack(usbDevice);
            }
        } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
            UsbActionsCallback.attachedCallBack(usbDevice);
        } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
            UsbActionsCallback.detachedCallBack();
        }
    }
}
