package com.prilevik.ielts.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Timestamps as the app sends and shows them: milliseconds since 1970 in a String, the same unit
 * as the study_time the app builds with new Date().getTime().
 */
public class DateUtils {

    /**
     * E.g. "1700000000000" gives "2023-11-14 22:13" in UTC; the device's time zone is used.
     */
    public static String timestampToString(String timestamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(Long.parseLong(timestamp)));
    }

    /**
     * The current time in milliseconds.
     */
    public static String getTimeStamp() {
        return String.valueOf(new Date().getTime());
    }
}
