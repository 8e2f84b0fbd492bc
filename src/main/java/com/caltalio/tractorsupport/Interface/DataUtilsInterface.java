/*
 * Defines three callbacks, each keyed by an int box position: submit, clear UI, and scan a label
 * with two strings.
 */
package com.caltalio.tractorsupport.Interface;

public interface DataUtilsInterface {
    public void submitToBackend(int boxPosition);

    public void clearUi(int boxPosition);

    public void scanDeviceLabel(int boxPosition, String value, String actualBarcode);
}
