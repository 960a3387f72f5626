/*
 * Formats and parses millisecond timestamps in one fixed pattern with Locale.US, and each call
 * builds its own SimpleDateFormat. The formatters default to UTC. toDate always parses as UTC.
 */
package com.elretia.sdk.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal fun getNowByMillis(
    currentMillis: Long,
    timeZone: TimeZone = TimeZone.getTimeZone("UTC"),
): String {
    // The Z is quoted literal text, so the output ends in Z whatever zone is passed.
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    sdf.timeZone = timeZone
    return sdf.format(Date(currentMillis))
}

internal fun getNow(
    timeZone: TimeZone = TimeZone.getTimeZone("UTC"),
): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    sdf.timeZone = timeZone
    return sdf.format(Date())
}

internal fun Date.toUTCString(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(this)
}

internal fun String.toDate(): Date {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    // SimpleDateFormat.parse throws ParseException on text it cannot parse.
    return sdf.parse(this)!!
}
