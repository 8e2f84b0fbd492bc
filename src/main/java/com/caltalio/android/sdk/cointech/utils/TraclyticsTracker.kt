package com.caltalio.android.sdk.cointech.utils

import android.os.Bundle

import com.caltalio.android.sdk.cointech.CointechSdk

/**
 * Logs the reward game's Game_* events through CointechSdk.tagEvent (Firebase Analytics, with the
 * user id added), so CointechSdk.init must have run.
 */
object TraclyticsTracker {
    /**
     * The event is logged with no parameters.
     */
    fun logEvent(name: String) {
        logEvent(name, Bundle())
    }

    fun logEvent(name: String, bundle: Bundle) {
        // tagEvent takes the bundle first and the name second.
        CointechSdk.tagEvent(bundle, name)
    }
}
