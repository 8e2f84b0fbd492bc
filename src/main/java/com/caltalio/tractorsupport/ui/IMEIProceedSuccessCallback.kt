/*
 * Receives the MAC address and showDialog string when the user proceeds.
 */
package com.caltalio.tractorsupport.ui

interface IMEIProceedSuccessCallback {
    fun onSuccess(macAddress: String, showDialog: String)
}
