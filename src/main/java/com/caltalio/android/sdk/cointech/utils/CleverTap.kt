/*
 * Gates CleverTap event tracking on SdkPreferenceUtil.isCleverTapEnabled, checked on each
 * getInstance call. When enabled it registers lifecycle callbacks and turns on personalization
 * once, tracked by CointechSdk.isCleverTapInitialized; when disabled it turns personalization and
 * logging off and returns null, so logEvent drops the event.
 */
package com.caltalio.android.sdk.cointech.utils

import android.app.Application
import android.content.Context

import com.caltalio.android.sdk.cointech.CointechSdk
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI

internal object CleverTap {

    fun init(context: Context) {
        if (!CointechSdk.isCleverTapInitialized) {
            ActivityLifecycleCallback.register(context.applicationContext as Application)
            // The flag is set only when a default instance exists, so a null instance leaves init
            // to be retried on the next call.
            CleverTapAPI.getDefaultInstance(context)?.apply {
                enablePersonalization()
                setDebug()
                CointechSdk.isCleverTapInitialized = true
            }
        }
    }

    private fun clear(context: Context) {
        CleverTapAPI.getDefaultInstance(context)?.apply {
            setCTPushNotificationListener(null)
            disablePersonalization()
            CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.OFF)
            // Resetting the flag lets a later enable run init again.
            CointechSdk.isCleverTapInitialized = false
        }
    }

    private fun setDebug() {
    }

    /**
     * With the setting on, the first call initializes and returns the instance; after it is
     * switched off, the next call clears and returns null.
     */
    fun getInstance(context: Context): CleverTapAPI? {
        val cleverTapApi: CleverTapAPI?
        if (SdkPreferenceUtil.isCleverTapEnabled) {
            init(context)
            cleverTapApi = CleverTapAPI.getDefaultInstance(context)
        } else {
            cleverTapApi = null
            clear(context)
        }
        return cleverTapApi
    }

    fun logEvent(eventName: String, context: Context, map: Map<String, Any>?) {
        // A null map pushes the bare event name; otherwise the map goes along as event properties.
        if (map == null) {
            getInstance(context)?.pushEvent(eventName)
        } else {
            getInstance(context)?.pushEvent(eventName, map)
        }
    }

}
