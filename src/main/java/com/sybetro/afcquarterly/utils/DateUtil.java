package com.sybetro.afcquarterly.utils;

import com.sybetro.afcquarterly.AFMQuarterly;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Date texts that the app stores and shows. */
public class DateUtil {

    private DateUtil() {
    }

    /** Now in UTC as "dd-MM-yyyy HH:mm:ss", the form CommonUtils.serverDate reads back. */
    public static String currentUtcTime() {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /** Today's local date for display, e.g. "05 Mar 2024". */
    public static String getDate() {
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
    }

    /** Turns a UTC "dd-MM-yyyy HH:mm:ss" text into how long ago it was, e.g. "3 days ago". */
    public static String covertTimeToText(String dataDate) {
        return new TimeDifference(AFMQuarterly.getInstance(), CommonUtils.getDefaultDate(),
                CommonUtils.serverDate(dataDate)).getDifferenceString();
    }
}
