/*
 * Defines a single callback that receives one String, named imei, on selection.
 */
package com.caltalio.tractorsupport.Interface;

public interface BleDeviceSelectionListener {
    public void onBleDeviceSelected(String imei);
}
