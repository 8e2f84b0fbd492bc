package com.caltalio.android.sdk.cointech.utils

import android.app.Activity
import android.view.View

/**
 * Hides and restores the status and navigation bars of the given activity while a video plays
 * full screen. A null activity makes both calls do nothing.
 */
class FullScreenHelper(private val activity: Activity?) {

    @Suppress("DEPRECATION")
    fun enterFullScreen() {
        // The LAYOUT_ flags let the content draw under the bars, so it does not jump when they
        // hide. With IMMERSIVE_STICKY, a swipe shows the bars briefly and they hide again on their
        // own.
        activity?.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    @Suppress("DEPRECATION")
    fun exitFullScreen() {
        // This clears every flag on the window, including any set outside this class.
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
}
