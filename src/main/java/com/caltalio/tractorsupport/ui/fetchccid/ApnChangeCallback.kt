/*
 * Reports APN change results; only the IMEI-and-APN success needs implementing.
 */
package com.caltalio.tractorsupport.ui.fetchccid

interface ApnChangeCallback {
    fun onApnChangeSuccess(imei: String, apn: String)
    fun onApnChangeSuccess() {}
    fun onApnChangeFailure(error: String) {}
}
