package com.caltalio.android.sdk.cointech.utils

import android.os.CountDownTimer

/**
 * A countdown that can be paused: start() begins, or resumes after pause() with the time that was
 * left; cancel() stops it and resets it to the full time. Callbacks run on the thread that called
 * start(), which needs a Looper.
 */
abstract class CountDownTimerExt(private val millisInFuture: Long, private val interval: Long) {
    private var timer: CountDownTimer? = null
    private var millisLeft = millisInFuture

    abstract fun onTimerTick(millisUntilFinished: Long)

    abstract fun onTimerFinish()

    fun start() {
        // A second start() while the timer runs is ignored, so two timers never count down at
        // once.
        if (timer != null) return
        timer = object : CountDownTimer(millisLeft, interval) {
            override fun onTick(millisUntilFinished: Long) {
                // A later start() resumes from this last tick's value, not from the moment pause()
                // was called.
                millisLeft = millisUntilFinished
                onTimerTick(millisUntilFinished)
            }

            override fun onFinish() {
                // After finishing, start() finishes again at once, until cancel() restores the
                // full time.
                millisLeft = 0
                // Cleared so that start() is no longer blocked.
                timer = null
                onTimerFinish()
            }
        }.start()
    }

    fun pause() {
        timer?.cancel()
        timer = null
    }

    fun cancel() {
        pause()
        millisLeft = millisInFuture
    }
}
