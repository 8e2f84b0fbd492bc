package com.caltalio.tractorsupport.usbutils;

import android.hardware.usb.UsbDevice;

/**
 * Events of the USB link: permission, attach and detach, raw data and the parsed packets.
 */
public interface UsbActionsInterface {
    public void usbPermissionGranted(UsbDevice usbDevice);

    public void usbPermissionNotGranted(UsbDevice usbDevice);

    public void usbAttached(UsbDevice usbDevice);

    public void usbDetached();

    /**
     * Called on the usb-read thread with each raw ASCII chunk, which may hold part of a packet or
     * several.
     */
    public void onDataReceived(String data);

    /**
     * Gets one whole packet, markers included, while processStringData holds its lock.
     */
    public void amkUsbLogs1(String packet);

    public void amkUsbLogs2(String packet);

    public void amkUsbLogs3(String packet);

    public void amkUsbLogs4(String packet);

    public void usbLogs1(String packet);

    public void usbLogs2(String packet);

    public void usbLogs3(String packet);

    public void usbLogs4(String packet);
}
