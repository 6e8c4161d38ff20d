/*
 * Converts between epoch times and formatted date strings, using UTC for the parsing and for the
 * calendar setup.
 */
package com.jalratix.moments.utils;

import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * The month field "M" is not zero-padded, and the 'T' and 'Z' are quoted literals, not zone
     * parsing.
     */
    public static final String YMD_HMS_DASH_FORMAT = "yyyy-M-dd'T'HH:mm:ss.SSS'Z'";
    public static String getDateFromUTCTimestamp(Long utcTimestamp, String format) {
        try {
            Calendar calendar =
                    Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            // The input is in seconds and becomes milliseconds; the long literal keeps the product
            // from overflowing int, and a null Long throws here, which the catch turns into a null
            // result.
            calendar.setTimeInMillis(utcTimestamp * 1000L);
            return DateFormat.format(format, calendar.getTimeInMillis())
                    .toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static long getTimeStampFromDateFormat(String date, String format){
        SimpleDateFormat parserSDF=new SimpleDateFormat(format, Locale.getDefault());
        parserSDF.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // If parsing fails, the current time is returned instead, so malformed input looks
            // like "now" rather than an error.
            return parserSDF.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return System.currentTimeMillis();
    }
}
