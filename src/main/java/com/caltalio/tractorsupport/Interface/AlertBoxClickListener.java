/*
 * Defines a single no-argument callback, onPositiveButtonClick, which implementers supply.
 */
package com.caltalio.tractorsupport.Interface;

public interface AlertBoxClickListener {
    public void onPositiveButtonClick();
}
