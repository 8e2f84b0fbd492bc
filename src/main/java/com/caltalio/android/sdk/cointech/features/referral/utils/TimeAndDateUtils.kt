/*
 * Formats dates as a month abbreviation or a two-digit day of month, and parses backend date-time
 * strings as UTC. Formatting uses the device's default locale and time zone, so a parsed UTC
 * instant can fall on a different local day.
 */
package com.caltalio.android.sdk.cointech.features.referral.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

object TimeAndDateUtils {
    const val BACKEND_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"


    /**
     * Returns only the month abbreviation, such as Mar in an English locale.
     */
    fun getDayMonth(date: Date): String = run {
        val dateFormat = SimpleDateFormat("MMM")
        dateFormat.format(date)
    }

    fun getDateMonth(date: Date): String = run {
        val dateFormat = SimpleDateFormat("dd")
        dateFormat.format(date)
    }

    // Parses a UTC date-time string; returns null if it can't be parsed.
    fun convertToDate(
        dateTime: String,
        dateTimePattern: String = BACKEND_DATE_TIME_FORMAT
    ): Date? {
        return try {
            SimpleDateFormat(dateTimePattern, Locale.ENGLISH).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.parse(dateTime)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

}
