/*
 * Forwards USB events to one listener held in a static field. setPermissionStatusListener stores
 * it, and each static relay passes its event through getListener. A relay called before any
 * listener is set throws UnsupportedOperationException. amkUsbLogs1 is the only packet event with
 * a relay here.
 */
package com.caltalio.tractorsupport.usbutils;

import android.hardware.usb.UsbDevice;

/**
 * Static relay with a single listener slot, so the broadcast receiver and the static helpers
 * reach the screen that registered last.
 */
public class UsbActionsCallback {
    private static UsbActionsInterface usbActionsInterface;

    /**
     * An instance method that writes the static field, so a call from any instance replaces the
     * listener for all callers. Passing null makes later relays throw.
     */
    public void setPermissionStatusListener(UsbActionsInterface usbActionsInterface) {
        UsbActionsCallback.usbActionsInterface = usbActionsInterface;
    }

    static UsbActionsInterface getListener() {
        if (usbActionsInterface == null) {
            throw new UnsupportedOperationException("UsbActionsInterface Not yet implemented");
        }
        return usbActionsInterface;
    }

    public static void permissionGrantedCallBack(UsbDevice usbDevice) {
        getListener().usbPermissionGranted(usbDevice);
    }

    public static void permissionNotGrantedCallBack(UsbDevice usbDevice) {
        getListener().usbPermissionNotGranted(usbDevice);
    }

    public static void attachedCallBack(UsbDevice usbDevice) {
        getListener().usbAttached(usbDevice);
    }

    public static void detachedCallBack() {
        getListener().usbDetached();
    }

    public static void dataReceivedCallBack(String data) {
        getListener().onDataReceived(data);
    }

    public static void amkUsbLogs1CallBack(String packet) {
        getListener().amkUsbLogs1(packet);
    }
}
