/*
 * Parses and formats date strings with SimpleDateFormat in a Korean locale and measures gaps from
 * a date to now in days, months, years or hours. Several functions format now with their pattern
 * and parse it back, which drops fields the pattern lacks, so "yyyy-MM-dd" yields today at
 * midnight.
 */
package com.calvoza.carsuri.common.extension

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.math.abs
import timber.log.Timber

/**
 * Returns the absolute whole-day gap as text, measured against the current instant or against date
 * when given. Integer division truncates, so 36 hours apart gives "1", and a parse failure gives
 * "".
 */
fun String.calDateBetweenTodayAndSomeday( date: String? = null ): String {
    return try {
        val myFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.KOREA)
        val dateAPI: Date = myFormat.parse(this)
        var dateToday = Date()

        if (!date.isNullOrEmpty()) {
            dateToday = myFormat.parse(date)
        }


        abs((dateAPI.time - dateToday.time) / (24*60*60*1000)).toString()
    } catch (e: ParseException) {
        ""
    }
}

/**
 * This is a signed gap, positive when this is later than date or now, and a parse failure gives 0.
 * Now is read through the pattern too, so with the default pattern it is today's midnight and a
 * target date of tomorrow yields 1.
 */
@SuppressLint("SimpleDateFormat")
fun String.calDateBetweenTodayAndSomeday(
    date: String? = null,
    pattern : String = "yyyy-MM-dd"
): Int {

    return try {
        val myFormat = SimpleDateFormat(pattern, Locale.KOREA)
        val dateAPI: Date = myFormat.parse(this)
        var dateToday = myFormat.parse(myFormat.format(Date()))

        if (!date.isNullOrEmpty()) {
            dateToday = myFormat.parse(date)
        }

        ((dateAPI.time - dateToday.time) / (24*60*60*1000)).toInt()
    } catch (e: ParseException) {
        0
    }
}
/**
 * Counts month boundaries and ignores the day of month: a start in November with today in February
 * of the next year gives 12 + (1 - 10) = 3.
 */
@SuppressLint("SimpleDateFormat")
fun getBetweenMonthsToToday(startDate:String) : Int {
    Timber.e(">>>>>>>startDate : ${startDate}")
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)

    val startDay = GregorianCalendar()
    startDay.time = dateFormat.parse(startDate)

    val endDay = GregorianCalendar()
    endDay.time = dateFormat.parse(dateFormat.format(Date()))

    return ((endDay.get(Calendar.YEAR) - startDay.get(Calendar.YEAR)) * 12 + (endDay.get(
        Calendar.MONTH
    ) - startDay.get(Calendar.MONTH)))
}
/**
 * Only the year fields are compared, so a start on a year's last day gives 1 one day later.
 */
@SuppressLint("SimpleDateFormat")
fun getBetweenYearToToday(startDate:String) : Int {
    Timber.e(">>>>>>>startDate : ${startDate}")
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)

    val startDay = GregorianCalendar()
    startDay.time = dateFormat.parse(startDate)

    val endDay = GregorianCalendar()
    endDay.time = dateFormat.parse(dateFormat.format(Date()))

    return endDay.get(
        Calendar.YEAR
    ) - startDay.get(Calendar.YEAR)
}

/**
 * Counts whole days from startDate to today's midnight, so a start three days ago gives 3 and a
 * future start gives a negative number.
 */
@SuppressLint("SimpleDateFormat")
@Throws(ParseException::class)
fun getBetweenDayToToday(startDate:String) : Int {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)

    val startDay = GregorianCalendar()
    startDay.time = dateFormat.parse(startDate)

    val endDay = GregorianCalendar()
    endDay.time = dateFormat.parse(dateFormat.format(Date()))

    return ((endDay.timeInMillis - startDay.timeInMillis) / (24 * 3600000)).toInt()
}

@SuppressLint("SimpleDateFormat")
fun getBetweenDayToToday(startDate: LocalDate): Int {
    return 0
}

/**
 * Throws ParseException when the text does not match the pattern.
 */
fun String.getDate(): Date {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.KOREA)
    return dateFormat.parse(this)
}

@SuppressLint("SimpleDateFormat")
fun String.toCalendar( format:String ): Calendar {
    val dateFormat = SimpleDateFormat( format, Locale.KOREA)

    return GregorianCalendar().apply {
        time = dateFormat.parse(this@toCalendar)
    }
}

/**
 * Moves the receiver itself and returns its new time.
 */
fun Calendar.addDays(days:Int): Date {
    this.add(Calendar.DATE,days)
    return this.time
}

@SuppressLint("SimpleDateFormat")
fun getNowToString() : String {
    val now = System.currentTimeMillis()
    val date = Date(now)
    val dateFormat = SimpleDateFormat(
        "yyyy-MM-dd hh:mm:ss",
        Locale.KOREAN
    )

    return dateFormat.format(date)
}

/**
 * Round-tripping now through text drops the milliseconds.
 */
@SuppressLint("SimpleDateFormat")
fun getNowToDate() : Date {
    val dateFormat = SimpleDateFormat(
        "yyyy-MM-dd hh:mm:ss",
        Locale.KOREAN
    )

    return dateFormat.parse(getNowToString())
}

@SuppressLint("SimpleDateFormat")
fun getNowToCalendar( format: String ): Calendar {
    val format = SimpleDateFormat( format, Locale.KOREA)

    return GregorianCalendar().apply {
        time = format.parse(format.format(Date()))
    }
}

fun LocalDate.toFormatString(format: String): String {
    val formatter = DateTimeFormatter.ofPattern(format)
    return this.format(formatter)
}

/**
 * Splits on hyphens and passes the first three parts to String.format as year, month and day, so
 * "%s.%s.%s" gives the dotted form. Fewer than three parts give "".
 */
fun String.convertFormat(toFormat:String): String {
    val toData:String = this
    val list:List<String> = toData.split('-')

    if (list.size > 2){
        val year = list[0]
        val month = list[1]
        val day = list[2]

        return String.format(toFormat,year,month,day)
    }
    return ""
}

/**
 * Keeps the first ten characters with hyphens turned into dots. A shorter string throws
 * StringIndexOutOfBoundsException.
 */
fun String.getEndDate(): String {
    return this.substring(0, 10).replace("-", ".")
}

@SuppressLint("SimpleDateFormat")
fun Date.convertDate(format: String): String {
    return SimpleDateFormat(format, Locale.KOREA).format(this)
}

/**
 * Returns whole hours from the argument to the receiver, both in milliseconds, so a gap of
 * 7,200,000 gives 2. An argument of 0 returns 0.
 */
fun Long.calDateBetweenTodayAndSomeday(
    timeInMillisAfterWeek: Long
): Long {
    if (timeInMillisAfterWeek == 0L)
        return 0L

    return (this - timeInMillisAfterWeek) / (60 * 60 * 1000)
}
