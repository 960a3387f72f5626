/*
 * Turns a failed Retrofit call into a parsed error body and formats prices, version strings,
 * digit-only strings and weekday labels. Prices are grouped with commas through DecimalFormat, and
 * the setPrice variants add a won suffix.
 */
package com.calvoza.carsuri.common.extension

import android.annotation.SuppressLint
import com.calvoza.carsuri.network.BaseResponse
import com.calvoza.carsuri.network.CarsuriRetrofit
import com.calvoza.carsuri.network.ErrorMeta
import java.text.DecimalFormat
import java.util.Calendar
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException
import timber.log.Timber

/**
 * For an HttpException, the error body goes through the Retrofit converter registered for
 * ErrorMeta. Any other throwable gives null, and an exception during conversion is logged and also
 * gives null.
 */
fun Throwable.getErrorMsg(): BaseResponse? {
    try {
        return if (this is HttpException) {
            val errorConverter: Converter<ResponseBody, BaseResponse> = CarsuriRetrofit.getRetrofit().responseBodyConverter(ErrorMeta::class.java, ErrorMeta::class.java.annotations)
            errorConverter.convert(response()?.errorBody())
        } else null
    } catch (e: Exception) {
        Timber.e("오류가 발생하였습니다.")
        return null
    }
}

@SuppressLint("SimpleDateFormat")
fun Long.setPrice(): String {
    // Digits are grouped in threes, so 1234567 becomes "1,234,567원".
    val decimalFormat = DecimalFormat("###,###,###")
    return "${decimalFormat.format(this)}원"
}

@SuppressLint("SimpleDateFormat")
fun Int.setPrice(): String {
    val decimalFormat = DecimalFormat("###,###,###")
    return "${decimalFormat.format(this)}원"
}

@SuppressLint("SimpleDateFormat")
fun Int.setPriceComma(): String {
    val decimalFormat = DecimalFormat("###,###,###,###,###")
    return decimalFormat.format(this)
}

@SuppressLint("SimpleDateFormat")
fun Long.setPriceComma(): String {
    val decimalFormat = DecimalFormat("###,###,###,###,###")
    return decimalFormat.format(this)
}

@SuppressLint("SimpleDateFormat")
fun Double.setPriceComma(): String {
    // Up to three fraction digits are kept and trailing zeros are dropped, so 1234.5 prints as
    // "1,234.5".
    val decimalFormat = DecimalFormat("###,###.###")
    return decimalFormat.format(this)
}

/**
 * Tells whether server is newer than current, comparing the dot-separated parts as numbers, so
 * "6.2.10" is newer than "6.2.9".
 */
fun isNewerVersion(current: String, server: String): Boolean {
    val cur = current.split(".").map { it.trim().toIntOrNull() ?: 0 }
    val srv = server.split(".").map { it.trim().toIntOrNull() ?: 0 }
    // Missing parts count as 0, so "6.2" and "6.2.0" are equal and the result is false.
    for (i in 0 until maxOf(cur.size, srv.size)) {
        val c = cur.getOrElse(i) { 0 }
        val s = srv.getOrElse(i) { 0 }
        if (c != s) return c < s
    }
    return false
}

fun String.convertToInt(): Int {
    return when {
        // Non-digits are stripped, so "1,200원" gives 1200. If a non-empty string has no digits,
        // toInt throws NumberFormatException.
        this.isNotEmpty() -> this.replace(Regex("[^0-9]"), "").toInt()
        else -> 0
    }
}

fun String.convertToLong(): Long {
    return when {
        this.isNotEmpty() -> this.replace(Regex("[^0-9]"), "").toLong()
        else -> 0
    }
}

fun Calendar.getWeekOfDay(): String {
    // SUNDAY has no branch of its own and falls to the else label.
    return when (get(Calendar.DAY_OF_WEEK)) {
        Calendar.MONDAY -> "(월)"
        Calendar.TUESDAY -> "(화)"
        Calendar.WEDNESDAY -> "(수)"
        Calendar.THURSDAY -> "(목)"
        Calendar.FRIDAY -> "(금)"
        Calendar.SATURDAY -> "(토)"
        else -> "(일)"
    }
}
