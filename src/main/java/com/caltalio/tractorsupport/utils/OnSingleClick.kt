package com.caltalio.tractorsupport.utils

import android.os.SystemClock
import android.view.View

/**
 * Minimum time between two clicks that are both acted on.
 */
private const val SINGLE_CLICK_INTERVAL_MS = 1000L

/**
 * Runs action on a click, but ignores further clicks that come within a second of the last one
 * acted on, so a double tap does not submit twice.
 */
fun View.onSingleClick(action: () -> Unit) {
    // Each call keeps its own last click time, so each view is throttled on its own.
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // 0 means nothing has been acted on yet. elapsedRealtime does not jump when the wall clock
        // is changed.
        if (lastClickTime == 0L || now - lastClickTime >= SINGLE_CLICK_INTERVAL_MS) {
            lastClickTime = now
            action()
        }
    }
}
