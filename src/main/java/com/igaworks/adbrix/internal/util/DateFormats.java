/*
 * Builds SimpleDateFormat instances in Locale.US, so the output does not change with the device
 * language; create fixes the zone to UTC while forPattern keeps the device default. Each call
 * makes a new formatter, and SimpleDateFormat is not thread-safe, so sharing one across threads
 * needs outside locking.
 */
package com.igaworks.adbrix.internal.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateFormats {
    /**
     * A formatter in UTC, for the timestamps written with a literal 'Z' and the hour used to sign
     * requests.
     */
    public static DateFormat create(String pattern) {
        DateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /**
     * A formatter in the device's time zone, for local calendar days.
     */
    public static DateFormat forPattern(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US);
    }
}
