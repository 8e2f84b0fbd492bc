/*
 * Reads an input stream on a background thread and reports to a callback: every chunk received
 * triggers a success call, and a failure is reported once if the stream ends or throws before any
 * data arrived.
 */
package com.caltalio.tractorsupport.ui.fetchccid

import android.util.Log
import java.io.IOException
import java.io.InputStream

internal class ReadThread internal constructor(
    private val inputStream: InputStream,
    private val apnChangeCallback: ApnChangeCallback
) : Thread() {

    override fun run() {
        val buffer = ByteArray(1024)
        var read: Int
        // Set after the first chunk so that a later end or error doesn't also report failure.
        var replied = false
        try {
            while (inputStream.read(buffer).also { read = it } != -1) {
                // Decodes only the bytes from this read, since the buffer can still hold leftover
                // bytes from a longer earlier read.
                val response = String(buffer, 0, read)
                Log.e("TAG-10123", response)
                // Runs once per chunk, so a reply split across three reads calls success three
                // times.
                apnChangeCallback.onApnChangeSuccess()
                replied = true
            }
            Log.e("TAG-10123", "false")

            // Reached only when the stream ends normally; failure is reported only if no reply
            // was received.
            if (!replied) apnChangeCallback.onApnChangeFailure("error")
        } catch (t: IOException) {
            Log.e("TAG-10123", t.message.toString())
            if (!replied) apnChangeCallback.onApnChangeFailure("error")
        }
    }
}
