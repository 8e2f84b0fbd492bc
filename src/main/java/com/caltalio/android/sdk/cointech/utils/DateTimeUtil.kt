package com.caltalio.android.sdk.cointech.utils

import java.text.SimpleDateFormat
import java.util.Calendar

object DateTimeUtil {

    // This function checks if the today's date is
    // between start date and end date it returns a boolean

    fun CheckDates(startDate: String?, endDate: String?): Boolean {
        // Today is formatted and parsed back so its time of day drops out. The check is inclusive
        // at both ends. A null or malformed start or end date throws inside the try, so the result
        // is false.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val todaysDate = simpleDateFormat.format(Calendar.getInstance().time)

        return try {
            !simpleDateFormat.parse(todaysDate).before(simpleDateFormat.parse(startDate)) &&
                    (simpleDateFormat.parse(todaysDate).before(simpleDateFormat.parse(endDate)) ||
                            simpleDateFormat.parse(todaysDate).equals(simpleDateFormat.parse(endDate)))
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
