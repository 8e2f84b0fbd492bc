/*
 * Formats and measures times for display: relative "last seen" labels from two Dates, UTC
 * timestamp strings and their parsing, second-based differences, and HH:mm or HH:mm:ss text from
 * second counts. getUTCDateTimeAsString and stringToDate share the "yyyy-MM-dd HH:mm:ss.S"
 * pattern. stringToDate returns null on bad input, which getTimeDiff and
 * getAppropriateTimeDiffResolution accept by returning -1 or "--". Each method builds its own
 * formatter per call, so calls share no state.
 */
package com.caltalio.tractorsupport.utils;

import android.content.Context;

import com.caltalio.tractorsupport.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeUtils {
    private static final String TAG = "TimeUtils";

    /**
     * Uses minutes under an hour, hours under a day, days under 30 days, months under 12 months,
     * and years otherwise. Every count is truncated, so the first unit whose count fits its limit
     * is chosen.
     */
    public static String getAppropriateTimeDiffResolution(Date dStart, Date dEnd, Context ctx) {
        if (dStart != null && dEnd != null) {
            long diff = dEnd.getTime() - dStart.getTime();
            long diffMins = TimeUnit.MILLISECONDS.toMinutes(diff);
            long diffHrs = TimeUnit.MILLISECONDS.toHours(diff);
            long diffDays = TimeUnit.MILLISECONDS.toDays(diff);
            // A month is taken as 30 days and a year as 12 such months: 45 days gives 1 month with
            // the singular label, and 400 days gives 13 months and 1 year.
            long diffMonths = TimeUnit.MILLISECONDS.toDays(diff) / 30;
            long diffYears = diffMonths / 12;
            StringBuilder timeDiff = new StringBuilder();
            if (diffMins < 60) {
                if (diffMins > 1) {
                    return timeDiff.append(ctx.getString(R.string.label_last_seen, diffMins + " " + ctx.getString(R.string.label_mins_last_seen))).toString();
                } else {
                    // A gap under one minute reads as "just now", and exactly one minute uses the
                    // singular minute label.
                    if (diffMins == 0)
                        return ctx.getString(R.string.label_last_seen, ctx.getString(R.string.label_just_now_last_seen));
                    else
                        return timeDiff.append(diffMins).append(ctx.getString(R.string.label_min_last_seen)).toString();
                }
            } else {
                if (diffHrs < 24) {
                    // diffHrs is at least 1 here because diffMins is at least 60, so a gap of one
                    // hour takes the singular label.
                    if (diffHrs > 1)
                        return timeDiff.append(ctx.getString(R.string.label_last_seen, diffHrs + " " + ctx.getString(R.string.label_hrs_last_seen))).toString();
                    else
                        return timeDiff.append(ctx.getString(R.string.label_last_seen, diffHrs + " " + ctx.getString(R.string.label_hr_last_seen))).toString();
                } else {
                    if (diffDays < 30) {
                        if (diffDays > 1)
                            return timeDiff.append(ctx.getString(R.string.label_last_seen, diffDays + " " + ctx.getString(R.string.label_days_last_seen))).toString();
                        else
                            return timeDiff.append(ctx.getString(R.string.label_last_seen, diffDays + " " + ctx.getString(R.string.label_day_last_seen))).toString();
                    } else {
                        if (diffMonths < 12) {
                            if (diffMonths > 1) {
                                return timeDiff.append(ctx.getString(R.string.label_last_seen, diffMonths + " " + ctx.getString(R.string.label_months_last_seen))).toString();
                            } else {
                                return timeDiff.append(ctx.getString(R.string.label_last_seen, diffMonths + " " + ctx.getString(R.string.label_month_last_seen))).toString();
                            }
                        }
                    }
                }

            }
            // Reached once the gap is 12 or more 30-day months, that is 360 days or more: 360 to
            // 719 days give 1 year (singular), and 800 days gives 2 years (plural).
            if (diffYears > 1) {
                return timeDiff.append(ctx.getString(R.string.label_last_seen, diffYears + " " + ctx.getString(R.string.label_years_last_seen))).toString();
            } else {
                return timeDiff.append(ctx.getString(R.string.label_last_seen, diffYears + " " + ctx.getString(R.string.label_year_last_seen))).toString();
            }
        } else {
            return "--";
        }
    }

    public static String getUTCDateTimeAsString() {
        // The single S prints milliseconds with no zero padding, so 5 ms becomes ".5";
        // stringToDate reads that field back the same way.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        final String utcTime = sdf.format(new Date());


        return utcTime;
    }

    public static Date stringToDate(String dtStart) {
        // No time zone is set, so the text is read in the device's default zone, while
        // getUTCDateTimeAsString writes UTC.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S",Locale.ENGLISH);
        Date date = null;
        try {
            date = format.parse(dtStart);
        } catch (ParseException e) {
            // On a parse failure the method returns null, which the other methods in this class
            // treat as a missing date.
            e.printStackTrace();
        }
        return date;
    }

    public static String formatStringDate(String date){
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        // yy is the two-digit calendar year.
        // Example: "2021-03-05 14:30:00" becomes "05 Fri Mar 21, 14:30".
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd EEE MMM yy, HH:mm", Locale.ENGLISH);
        try {
            return sdf2.format(sdf1.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * Whole seconds from dStart to dEnd, truncated toward zero and negative when dEnd is earlier;
     * -1 marks a null argument.
     */
    public static long getTimeDiff(Date dStart, Date dEnd) {
        if (dStart != null && dEnd != null) {
            long diff = dEnd.getTime() - dStart.getTime();
            return TimeUnit.MILLISECONDS.toSeconds(diff);
        }
        return -1;
    }

    /**
     * Converting decimal value into a 32-digit, zero-padded binary string
     * eg. 65535 ... 00000000000000001111111111111111
     * @param base10 decimal number as string */
    public static String decimalToBinaryConvertor(String base10) {
        // parseInt throws NumberFormatException for text that is not an int. A negative number
        // yields its full 32-bit two's-complement pattern.
        String binString = Integer.toBinaryString(Integer.parseInt(base10));
        return String.format("%32s", binString).replace(' ', '0');
    }

    public static char[] stringToCharArray(String num) {
        return num.toCharArray();
    }

    /**
     * Takes seconds and drops the leftover seconds: 3725 s is 62 min and 1 h, giving "01:02".
     * Hours do not wrap at 24.
     */
    public static String totalTripTimeHoursMinsForDaySummary(long tripTime) {
        StringBuilder sb = new StringBuilder();
        long min = tripTime / 60;
        long hours = min / 60;
        if (hours < 10)
            sb.append("0").append(hours);
        else
            sb.append(hours);
        sb.append(":");
        min = min % 60;
        if (min < 10) {
            sb.append("0").append(min);
        } else
            sb.append(min);
        return sb.toString();
    }

    /**
     * Same arithmetic with an added seconds field, so 3725 gives "01:02:05".
     */
    public static String convertSecondsToHHmmSS(long secondsStr){
        long time = secondsStr;
        long min = time /60;
        long hours = min/60;
        String hoursTimeFormat = ""+hours;
        if(hours<10)
            hoursTimeFormat = "0"+hours;
        hoursTimeFormat = hoursTimeFormat+":";
        min = min%60;
        if(min<10)
            hoursTimeFormat = hoursTimeFormat+"0"+min;
        else
            hoursTimeFormat = hoursTimeFormat + min;
        hoursTimeFormat = hoursTimeFormat+":";
        long sec = secondsStr%60;
        if(sec<10)
            hoursTimeFormat = hoursTimeFormat+"0"+sec;
        else
            hoursTimeFormat  = hoursTimeFormat + sec;
        return hoursTimeFormat;
    }
}
