/*
 * A stateless set of static helpers that parse, shift and format date and time strings, mostly
 * through a new SimpleDateFormat with an English locale built on each call, plus some Calendar
 * arithmetic. Several methods move a time by a fixed +5 h 30 min (or −5 h 30 min) by adding to a
 * Calendar field, so the result stays in the device's default zone. Others reach UTC by setting
 * the formatter's time zone instead. On a parse failure most methods log through Timber and return
 * null, 0, an empty string or the original input, each method in its own way. isOrderExpired,
 * getDateInArray, the String form of getDateInYyyyMmDd and getDateStats let parsing errors escape
 * to the caller.
 */
package com.caltalio.android.sdk.cointech.utils

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * This class contains all the important utility functions for Time conversion
 * and parsing. Converting Server Time to IST and checking date format is done
 * here.
 */
object TimeUtils {

    /**
     * Parses a server timestamp and shifts it by 5 hours 30 minutes to IST
     */
    @JvmStatic
    fun convertServerTimeToISTDate(trip_start_ts: String?): Date? {
        // The six S letters still read the fraction as a plain millisecond count, so the input is
        // cut to three fraction digits before parsing.
        val serverDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.ENGLISH)
        var trip_start_ts_date: Date?
        try {

            // The regex keeps the dot and the first three digits after it and drops any further
            // digits at the end, e.g. "2021-03-04 10:15:30.123456" becomes "2021-03-04
            // 10:15:30.123", which parses as 123 ms.
            trip_start_ts_date = serverDateFormat.parse(trip_start_ts?.replace(Regex("(\\.\\d{3})\\d+$"), "\$1"))
            // The parsed time is moved forward in the default zone, rolling the date when needed,
            // e.g. 20:00 becomes 01:30 on the next day.
            val cal = Calendar.getInstance()
            cal.time = trip_start_ts_date

            // Add 5 hours
            cal.add(Calendar.HOUR_OF_DAY, +5)
            // Add 30 minutes
            cal.add(Calendar.MINUTE, +30)
            trip_start_ts_date = cal.time
        } catch (e: ParseException) {
            Timber.e(e)
            return null
        }

        return trip_start_ts_date
    }

    @JvmStatic
    fun convertStringTimeToDate(time: String?, pattern: String?): Date? {
        // The caller supplies the pattern, and a string that doesn't match it gives null instead
        // of an exception.
        val serverDateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
        val trip_start_ts_date: Date?
        try {
            trip_start_ts_date = serverDateFormat.parse(time)
        } catch (e: ParseException) {
            Timber.e(e)
            return null
        }
        return trip_start_ts_date
    }

    /**
     * Builds a 12-hour label with a zero-padded hour and minute: (15, 7) gives "03:07 PM", (12, 0)
     * gives "12:00 PM" and (0, 5) gives "00:05 AM", because only hours above 12 are reduced.
     */
    @JvmStatic
    fun convertHoursAndMinsToStringAM_PM(hourOfDay: Int, minute: Int): String {
        var hourOfDay = hourOfDay
        val AM_PM: String
        if (hourOfDay < 12) {
            AM_PM = " AM"
        } else {
            AM_PM = " PM"
        }

        if (hourOfDay > 12) {
            hourOfDay -= 12
        }

        var hourString = "" + hourOfDay
        if (hourOfDay < 10) {
            hourString = "0" + hourOfDay
        }

        var minuteString = "" + minute
        if (minute < 10) {
            minuteString = "0" + minuteString
        }

        return String.format("%s:%s%s", hourString, minuteString, AM_PM)
    }


    /**
     * Like convertHoursAndMinsToStringAM_PM but with a dot separator and no padding on the hour:
     * (14, 30) gives "2.30 PM", (9, 5) gives "9.05 AM" and (0, 0) gives "0.00 AM".
     */
    @JvmStatic
    fun convertTimeForOnsiteService(hourOfDay: Int, minute: Int): String {
        val AM_PM: String
        AM_PM = if (hourOfDay < 12) {
            " AM"
        } else {
            " PM"
        }
        var hourString = "" + hourOfDay
        if (hourOfDay > 12) {
            hourString = "" + (hourOfDay - 12)
        }

        var minuteString = "" + minute
        if (minute < 10) {
            minuteString = "0" + minuteString
        }
        return String.format("%s.%s%s", hourString, minuteString, AM_PM)
    }

    /**
     * Both calendars hold today's date and the same seconds and milliseconds, because the end
     * calendar is cloned from the start one, so only hour and minute decide. Equal times return
     * false, and a range past midnight such as 22:00 to 02:00 also returns false.
     */
    @JvmStatic
    fun checkIgntionTimeRangeValidity(
        startHourOfDay: Int,
        startMinute: Int,
        endHourOfDay: Int,
        endMinute: Int
    ): Boolean {
        val startTimeCalendar = Calendar.getInstance()
        val endTimeCalendar = startTimeCalendar.clone() as Calendar

        startTimeCalendar.set(Calendar.HOUR_OF_DAY, startHourOfDay)
        startTimeCalendar.set(Calendar.MINUTE, startMinute)
        endTimeCalendar.set(Calendar.HOUR_OF_DAY, endHourOfDay)
        endTimeCalendar.set(Calendar.MINUTE, endMinute)

        // Valid only if the end time is after the start time
        return endTimeCalendar.time.after(startTimeCalendar.time)
    }

    /**
     * The parsed "HH:mm" value is moved forward 5 h 30 min, and then the Calendar field named by
     * whatToExtract is read, e.g. "20:45" gives 2 for HOUR_OF_DAY and 15 for MINUTE. A parse
     * failure returns 0, the same value as a real hour of 0.
     */
    @JvmStatic
    fun extractIstDetailsFromUtcTime(utcTimeInHhMm: String?, whatToExtract: Int): Int {
        val utcDateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        try {
            val date = utcDateFormat.parse(utcTimeInHhMm)
            val cal = Calendar.getInstance()
            cal.time = date
            cal.add(Calendar.HOUR_OF_DAY, +5)
            cal.add(Calendar.MINUTE, +30)
            return cal.get(whatToExtract)
        } catch (e: ParseException) {
            Timber.e(e)
            return 0
        }

    }

    /**
     * Reverse of the +5 h 30 min shift, applied to today's calendar: (3, 10) gives "21:40". The
     * day rolls back, but only hour and minute are printed.
     */
    @JvmStatic
    fun convertIstHoursAndMinsToUtcString(istHours: Int, istMins: Int): String {
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, istHours)
        cal.set(Calendar.MINUTE, istMins)
        cal.add(Calendar.HOUR_OF_DAY, -5)
        cal.add(Calendar.MINUTE, -30)
        //Format to HH:mm in 24 hour format only
        return SimpleDateFormat("HH:mm", Locale.ENGLISH).format(cal.time)
    }

    /**
     * Parses with oldPattern and prints with newPattern, returning "" when the input doesn't match
     * oldPattern.
     */
    @JvmStatic
    fun changeDatePattern_String_to_String(
        date: String?,
        oldPattern: String?,
        newPattern: String?
    ): String {
        val formatter = SimpleDateFormat(newPattern, Locale.ENGLISH)
        val parser = SimpleDateFormat(oldPattern, Locale.ENGLISH)
        try {
            return formatter.format(parser.parse(date))
        } catch (e: ParseException) {
            Timber.e(e)
        }

        return ""
    }

    @JvmStatic
    fun validateYearForTractorProfile(year: String): Boolean {
        // Only four-character strings pass. Text that isn't a number is rejected by the catch, and
        // the accepted range runs from 1900 to the current year, both included.
        if (year.length == 0 || year.length != 4) {
            return false
        }
        var yearInInt = 0
        try {
            yearInInt = Integer.parseInt(year)
        } catch (e: Exception) {
            return false
        }

        return yearInInt >= 1900 && yearInInt <= Calendar.getInstance().get(Calendar.YEAR)
    }

    /**
     * Calendar.set takes a zero-based month and the calendar is lenient by default, so (2021, 12,
     * 1) rolls over to "2022-01-01".
     */
    @JvmStatic
    fun formDateFromMonthDetails(year: Int, month: Int, date: Int): String {
        val cal = Calendar.getInstance()
        cal.set(year, month, date) // months are 0 base
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val dateToSubmit = dateFormat.format(cal.time)
        return dateToSubmit.trim { it <= ' ' }
    }


    /**
     * Returns end minus start in milliseconds, which is negative when end comes first, and 0 when
     * either date is null.
     */
    @JvmStatic
    fun getExactTimeDiffResolution(
        start: Date?,
        end: Date?, context: Context?
    ): Long {
        return if (start != null && end != null) end.time - start.time else 0L
    }

    /**
     * On success the calendar holds midnight of that date in the default zone. On failure it still
     * holds the current moment, so the caller can't tell the two cases apart from the result.
     */
    @JvmStatic
    fun convertDateToCalendar(dateInYYYYmmDD: String?): Calendar {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val cal = Calendar.getInstance()
        try {
            cal.time = format.parse(dateInYYYYmmDD)
            return cal
        } catch (e: ParseException) {
            Timber.e(e)
            return cal
        }

    }

    /**
     * Same parse as convertDateToCalendar: midnight in millis on success, the current time in
     * millis when parsing fails.
     */
    @JvmStatic
    fun convertDateToTimeStamp(dateInYYYYmmDD: String?): Long {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val cal = Calendar.getInstance()
        try {
            cal.time = format.parse(dateInYYYYmmDD)
            return cal.timeInMillis
        } catch (e: ParseException) {
            Timber.e(e)
        }

        return cal.timeInMillis
    }

    @JvmStatic
    fun determineSuffixForDate(date: Int): String {
        var suffix = "th"
        /*
         * Date values 1, 21, 31 get st
         * Date values 2, 22 get nd
         * Date values 3, 23 get rd
         * All remaining date values, including 11, 12 and 13, keep th
         */
        when (date % 10) {
            1 -> if (date != 11) suffix = "st"
            2 -> if (date != 12) {
                suffix = "nd"
            }
            3 -> if (date != 13) suffix = "rd"
        }
        return suffix
    }

    /**
     * This function forms the DateId for Stats Json Data
     *
     * @param calendar Calendar Object
     * @param deviceId Device id appended to the date
     * @return DateId
     */
    @JvmStatic
    fun formDateIdForAggregatedTable(calendar: Calendar, deviceId: Int): String {
        // MONTH is zero-based, hence the +1, and month and day are padded to two digits; 5 March
        // 2021 with deviceId 7 gives "2021-03-05 7".
        var month =
            if (calendar.get(Calendar.MONTH) + 1 < 10) "0" + (calendar.get(Calendar.MONTH) + 1) else (calendar.get(
                Calendar.MONTH
            ) + 1).toString() + ""
        var date =
            if (calendar.get(Calendar.DATE) < 10) "0" + calendar.get(Calendar.DATE) else calendar.get(
                Calendar.DATE
            ).toString() + ""
        return "" + calendar.get(Calendar.YEAR) + "-" + month + "-" + date + " " + deviceId
    }

    /**
     * The text is read in the device's default zone, and 0 is returned when it doesn't match
     * "yyyy-MM-dd HH:mm:ss".
     */
    @JvmStatic
    fun convertNotificationTimeStampToMillis(timeStamp: String?): Long {
        val notificationDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        try {
            val date = notificationDateFormat.parse(timeStamp)
            val calendar = Calendar.getInstance()
            calendar.time = date
            return calendar.timeInMillis

        } catch (e: ParseException) {
            Timber.e(e)
            return 0
        }

    }

    @JvmStatic
    fun calenderToStringDate(calendar: Calendar): String {
        // Unpadded, with spaced dashes: 5 March 2021 gives "5 - 3 - 2021".
        return calendar.get(Calendar.DAY_OF_MONTH).toString() + " - " + (calendar.get(Calendar.MONTH) + 1) + " - " + calendar.get(
            Calendar.YEAR
        )
    }


    @JvmStatic
    fun convertTimeStampToIst(timeStamp: String?): String? {
        // Null or very short strings are returned as they are, without any attempt to parse them.
        if (timeStamp == null || timeStamp.length < 5) {
            return timeStamp
        }
        val notificationDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        try {
            // Parsed and printed with the same pattern, so only the clock moves: "2021-03-05
            // 20:00:00" becomes "2021-03-06 01:30:00". On failure the input comes back unchanged.
            val date = notificationDateFormat.parse(timeStamp)
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Add 5 hours
            calendar.add(Calendar.HOUR_OF_DAY, +5)
            // Add 30 minutes
            calendar.add(Calendar.MINUTE, +30)
            val istTimestamp = notificationDateFormat.format(calendar.time)
            return istTimestamp
        } catch (e: ParseException) {
            Timber.e(e)
            return timeStamp
        }
    }

    /**
     * This function will return name of Day from corresponding number passed
     */
    @JvmStatic
    fun getDayNameFromNumber(dayNumber: Int, fullName: Boolean): String {
        // dayNumber 1 means Monday and 7 means Sunday, unlike Calendar.DAY_OF_WEEK, where 1 is
        // Sunday. Any value outside 1 to 7 throws on the array access.
        val fullDays =
            arrayOf("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY")
        val shortDays = arrayOf("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN")
        var daysHere = shortDays
        if (fullName) daysHere = fullDays
        return daysHere[dayNumber - 1]
    }

    @JvmStatic
    fun getMonthNameInShortFromNumber(monthNumber: Int, zeroBase: Boolean): String {
        val cal = Calendar.getInstance()
        // The day is set to 1 first so the month change can't overflow. On the 31st, setting
        // February on a lenient calendar would otherwise land in March.
        cal.set(Calendar.DAY_OF_MONTH, 1)
        cal.set(Calendar.MONTH, if (!zeroBase) monthNumber - 1 else monthNumber)
        return cal.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.ENGLISH)
    }

    @JvmStatic
    fun getMonthNameFromNumber(monthNumber: Int, zeroBase: Boolean): String {
        // A one-based number recurses once as zero-based. Numbers outside 0 to 11 after that step
        // give an empty string.
        Timber.d("Month number is %s", monthNumber)
        var monthName = ""
        if (!zeroBase) {
            Timber.d("zero Base false")
            return getMonthNameFromNumber(monthNumber - 1, true)
        } else {
            when (monthNumber) {
                0 -> monthName = "January"
                1 -> monthName = "February"
                2 -> monthName = "March"
                3 -> monthName = "April"
                4 -> monthName = "May"
                5 -> monthName = "June"
                6 -> monthName = "July"
                7 -> monthName = "August"
                8 -> monthName = "September"
                9 -> monthName = "October"
                10 -> monthName = "November"
                11 -> monthName = "December"
            }
        }

        Timber.d("Name of month is %s", monthName)
        return monthName
    }

    @JvmStatic
    fun getNumberFromMonthName(number: String?): Int {
        Timber.d("Month number is %s", number)
        var monthNumber = 0
        // The match is exact and case-sensitive on three-letter English abbreviations. Anything
        // else, null included, gives 0.
        when (number) {
            "Jan" -> monthNumber = 1
            "Feb" -> monthNumber = 2
            "Mar" -> monthNumber = 3
            "Apr" -> monthNumber = 4
            "May" -> monthNumber = 5
            "Jun" -> monthNumber = 6
            "Jul" -> monthNumber = 7
            "Aug" -> monthNumber = 8
            "Sep" -> monthNumber = 9
            "Oct" -> monthNumber = 10
            "Nov" -> monthNumber = 11
            "Dec" -> monthNumber = 12
        }


        Timber.d("Name of month is %s", monthNumber)
        return monthNumber
    }

    /**
     * This function will return whether dates passed in parameter are same or not
     *
     * @param date1 First Date
     * @param date2 Second Date
     * @return Boolean Value
     */
    @JvmStatic
    fun areTwoDatesSame(date1: Date?, date2: Date?): Boolean {
        // The clone gives both calendars the same zone, so the dates are compared by day, month
        // and year as seen in the device's zone, and the time of day is ignored.
        val cal1 = Calendar.getInstance()
        val cal2 = cal1.clone() as Calendar
        cal1.time = date1
        cal2.time = date2
        return cal1.get(Calendar.DATE) == cal2.get(Calendar.DATE) && cal1.get(Calendar.MONTH) == cal2.get(
            Calendar.MONTH
        ) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
    }

    /**
     * This function will add "amount" days to Provided Date
     *
     * @param date Date object to be added
     * @param amount No. of Days to be added
     * @return Resultant Date
     */
    @JvmStatic
    fun addDayToDate(date: Date?, amount: Int): Date {
        // A negative amount moves back, and month and year boundaries roll over.
        val c = Calendar.getInstance()
        c.time = date
        c.add(Calendar.DATE, amount)
        return c.time
    }

    @JvmStatic
    fun convertTimeInFormat(notifTime: String?): String? {
        // Turns a 24-hour time into a 12-hour one, e.g. "14:05:00" gives "02:05 PM". When parsing
        // fails the input is returned as it was.
        val oldFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
        val newFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

        var date: String?
        try {
            date = newFormat.format(oldFormat.parse(notifTime))
        } catch (e: ParseException) {
            Timber.e(e)
            Timber.d("Unable to add time to String Date")
            date = notifTime
        }

        return date
    }

    @JvmStatic
    fun getDateInArray(selectedDateInddMMMyy: String): IntArray {
        val dateInArray = IntArray(3)
        // Expects "dd-MMM-yy" such as "05-Mar-21" and returns [year, month, day]. The year is kept
        // as written, so "21" stays 21, and an unknown month name gives 0. Fewer than three parts,
        // or text that isn't a number, throws.
        val dateSplitString =
            selectedDateInddMMMyy.split("-").toTypedArray()
        dateInArray[0] = Integer.parseInt(dateSplitString[2]) // year
        dateInArray[1] = getNumberFromMonthName(dateSplitString[1]) // month
        dateInArray[2] = Integer.parseInt(dateSplitString[0]) // day
        return dateInArray
    }

    @JvmStatic
    fun getDateInYyyyMmDd(calendar: Calendar): String {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // increasing month because returned value stats from 0
        val date = calendar.get(Calendar.DATE)
        return year.toString() + "-" + (if (month < 10) "0$month" else "$month") + "-" + (if (date < 10) "0$date" else "" + date)
    }

    @JvmStatic
    fun getDateInYyyyMmDd(selectedDateInddMMMyy: String): String {
        val dateSplitString =
            selectedDateInddMMMyy.split("-").toTypedArray()
        val year = Integer.parseInt(dateSplitString[2]) // year
        val month = getNumberFromMonthName(dateSplitString[1]) // month
        val day = Integer.parseInt(dateSplitString[0]) // day
        // A string such as "21-03-05" built from "05-Mar-21" is parsed with "yy", which puts a
        // two-digit year in a window around the present, so it prints as "2021-03-05". A
        // four-digit year is taken literally. When parsing fails, the unconverted string is
        // returned.
        val dateBeforeConversion = SimpleDateFormat("yy-MM-dd")
        var dateInString =
            year.toString() + "-" + (if (month < 10) "0$month" else "$month") + "-" + (if (day < 10) "0$day" else "" + day)
        try {
            val dateAfterConversion = dateBeforeConversion.parse(dateInString)
            dateInString = SimpleDateFormat("yyyy-MM-dd").format(dateAfterConversion)
        } catch (e: ParseException) {
            e.printStackTrace()
            return dateInString
        }

        Timber.d("undestand flow TimeUtils date %s", dateInString)
        return dateInString
    }

    /**
     * This function will convert the seconds passedinto HH mm ss Format
     *
     * @param seconds : Seconds that is to be converted.
     * @return Time in HH:mm:ss format
     */
    @JvmStatic
    fun convertSecondsToHHmmSS(seconds: Long): String {
        var result = ""
        // Hours are not capped at 24, so 3725 gives "01:02:05" and 90000 gives "25:00:00".
        val hours = seconds / 60 / 60
        result += if (hours < 10) "0$hours" else "" + hours
        result += ":"
        val minutes = seconds / 60 % 60
        result += if (minutes < 10) "0" + minutes else "" + minutes
        result += ":"
        val seconds1 = seconds % 60
        result += if (seconds1 < 10) "0" + seconds1 else "" + seconds1
        return result
    }

    /**
     * Will return Date in dd/MM/yyyy format
     *
     * @return Returns Todays Date
     */
    @JvmStatic
    val todaysDate: String
        get() {
            // Formats the current moment in the device's default zone.
            return SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Date())
        }

    @JvmStatic
    fun getTodaysDate(format : String?): String {
        // Same as todaysDate but with a pattern chosen by the caller.
        return SimpleDateFormat(format, Locale.ENGLISH).format(Date())
    }

    @Throws(ParseException::class)
    @JvmStatic
    fun isOrderExpired(orderStartDate: String?): Boolean {

        // Both values are cut to midnight by the "yyyy-MM-dd" round trip, so an order starting
        // today is not expired. Only a start date strictly before today returns true, and a parse
        // failure is thrown as ParseException.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val startDate = sdf.parse(orderStartDate)

        val today = TimeUtils.getTodaysDate("yyyy-MM-dd")
        val toDate = sdf.parse(today)
        return startDate!!.before(toDate)
    }

    @JvmStatic
    fun getDateToLocationSync(time: Long): String {

        // Formats epoch millis in the device's default zone.
        val myDate = Date(time)
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        return format.format(myDate)
    }

    @JvmStatic
    fun getDateMonthYear(date: String): Array<String> {
        //year-month-day
        return date.split("-").toTypedArray()
    }

    @JvmStatic
    fun getPendingDays(date: String?): String? {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            // Midnight of the target day is compared with the current moment, so a date of today
            // already counts as past and gives "0". For a date two days ahead at 10:00, the
            // difference is 38 h, which toDays truncates to 1, and the +1 makes "2".
            val startDate = sdf.parse(date)
            val todayDate = Date()

            val diff = startDate.time - todayDate.time

            if (startDate.time < todayDate.time) {
                return "0"
            } else {
                val diffDays = TimeUnit.MILLISECONDS.toDays(diff) + 1
                return diffDays.toString()
            }
        } catch (e: ParseException) {
            Timber.e(e)
            return null
        }
    }

    @JvmStatic
    fun getEnglishPrintableDateFromMillis(time: Long, format: String?): String {
        // Prints in the device's default zone with English month and day names.
        val sdf = SimpleDateFormat(format, Locale.ENGLISH)
        val date = Date(time)
        return sdf.format(date)
    }

    @JvmStatic
    fun getPrintableDateFromMillis(time: Long, format: String?, utc: Boolean): String {
        // Unlike getEnglishPrintableDateFromMillis, names follow the device locale, and utc
        // chooses UTC over the default zone.
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        if (utc) {
            sdf.timeZone = TimeZone.getTimeZone("UTC")
        }
        val date = Date(time)
        return sdf.format(date)
    }

    @JvmStatic
    fun getFormattedDateTime(time: Long, format: String?, utc: Boolean): String {
        val sdf = SimpleDateFormat(format, Locale.ENGLISH)
        if (utc) {
            sdf.timeZone = TimeZone.getTimeZone("UTC")
        }
        // The millis are passed as a Long, which DateFormat.format(Object) accepts as an epoch
        // time.
        return sdf.format(time)
    }

    @JvmStatic
    fun parseFormattedDateTime(strDate: String?, format: String?, utc: Boolean): Long {
        val sdf = SimpleDateFormat(format, Locale.ENGLISH)
        if (utc) {
            sdf.timeZone = TimeZone.getTimeZone("UTC")
        }
        try {
            // A string that doesn't match gives 0, which is the same value as the epoch itself.
            return sdf.parse(strDate).time
        } catch (e: ParseException) {
            Timber.e(e)
        }

        return 0
    }

    @JvmStatic
    fun changeDatePatternWithTz(
        date: String?,
        oldPattern: String?,
        srcUtc: Boolean,
        newPattern: String?,
        dstUtc: Boolean
    ): String {
        // Parses in the source zone (UTC or default) and prints the same instant in the
        // destination zone. A parse failure turns into 0 and so prints 1 January 1970 00:00 UTC.
        return getFormattedDateTime(
            parseFormattedDateTime(
                date,
                oldPattern,
                srcUtc
            ), newPattern, dstUtc
        )
    }

    @JvmStatic
    fun convertUtcToIst(time: String, pattern: String?): String {

        return try {
            // The input is read as UTC and printed in the device's default zone, so the result is
            // IST only when the device zone is IST. Any exception gives back the input unchanged.
            val convertFormat = SimpleDateFormat(pattern, Locale.ENGLISH)

            convertFormat.timeZone = TimeZone.getTimeZone("UTC")
            val userDate = convertFormat.parse(time)
            val parseFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            parseFormat.format(userDate)
        } catch (e: Exception) {
            time
        }
    }

    @JvmStatic
    fun convertUtcToIst(time: String, inputPattern: String?, outputPattern: String?): String {

        return try {
            // Same conversion as the two-argument form, with a pattern chosen by the caller for
            // the output.
            val convertFormat = SimpleDateFormat(inputPattern, Locale.ENGLISH)

            convertFormat.timeZone = TimeZone.getTimeZone("UTC")
            val userDate = convertFormat.parse(time)
            val parseFormat = SimpleDateFormat(outputPattern, Locale.ENGLISH)
            parseFormat.format(userDate)
        } catch (e: Exception) {
            time
        }
    }

    @JvmStatic
    fun convertIstToUtc(time: String, pattern: String?): String {
        return try {
            // The input is read in the device's default zone and printed in UTC as "yyyy-MM-dd
            // HH:mm:ss". Any exception gives back the input unchanged.
            val convertFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
            val userDate = convertFormat.parse(time)
            val parseFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            parseFormat.timeZone = TimeZone.getTimeZone("UTC")
            parseFormat.format(userDate)
        } catch (e: Exception) {
            time
        }
    }

    @JvmStatic
    fun getDateStats(date: String): IntArray {
        // Splits "2021-03-05 14:07:09" into [2021, 3, 5, 14, 7, 9] with a one-based month. A
        // missing part or a number that won't parse throws.
        var dt = date.split(" ")
        val yyyymmdd = dt[0].split("-")
        val hhmmss = dt[1].split(":")
        val output = intArrayOf(
            yyyymmdd[0].toInt(),
            yyyymmdd[1].toInt(),
            yyyymmdd[2].toInt(),
            hhmmss[0].toInt(),
            hhmmss[1].toInt(),
            hhmmss[2].toInt()
        )
        return output
    }

    /**
     * The day count is truncated by integer division: dates 36 h apart give 1 + 1 = 2 and the same
     * instant gives 1. When end comes 12 h before start, truncation toward zero also gives 1.
     */
    @JvmStatic
    fun getDateDiff(start: Date, end: Date): Long {
        ///in milliseconds
        val diff = end.time - start.time

        // Whole days between the two dates, plus one
        return diff / 1000 / 60 / 60 / 24 + 1
    }
}
