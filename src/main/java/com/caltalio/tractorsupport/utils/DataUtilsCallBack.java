/*
 * Relays submit, clear-UI and device-label scan requests, each carrying a tab position, to one
 * statically registered DataUtilsInterface. setDataUtilsListener must run first, because every
 * relay method throws UnsupportedOperationException while no listener is set. Registering again
 * replaces the previous listener, and passing null removes it, so later relays throw.
 */
package com.caltalio.tractorsupport.utils;

import com.caltalio.tractorsupport.Interface.DataUtilsInterface;

public class DataUtilsCallBack {
    /**
     * The static reference keeps the registered object reachable until it is replaced.
     */
    private static DataUtilsInterface dataUtilsInterface;

    public static void setDataUtilsListener(DataUtilsInterface dataUtilsInterface) {
        DataUtilsCallBack.dataUtilsInterface = dataUtilsInterface;
    }

    public static void submitDataToBackendcallBack(int currentTabPos) {
        if (dataUtilsInterface == null) {
            throw new UnsupportedOperationException("UsbActionsInterface Not yet implemented");
        }
        dataUtilsInterface.submitToBackend(currentTabPos);
    }

    public static void clearUiCallBack(int currentTabPos) {
        if (dataUtilsInterface == null) {
            throw new UnsupportedOperationException("UsbActionsInterface Not yet implemented");
        }
        dataUtilsInterface.clearUi(currentTabPos);
    }

    public static void scanDeviceLabelCallBack(int currentTabPos, String deviceId, String passcode){
        if (dataUtilsInterface == null) {
            throw new UnsupportedOperationException("UsbActionsInterface Not yet implemented");
        }
        dataUtilsInterface.scanDeviceLabel(currentTabPos,deviceId,passcode);
    }

}
