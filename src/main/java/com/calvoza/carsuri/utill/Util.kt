/*
 * App-wide helpers: unit conversion, date formatting, plate validation and ending or restarting
 * the member's session.
 */
package com.calvoza.carsuri.utill

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import com.calvoza.carsuri.common.AppApplication
import com.calvoza.carsuri.common.LifecycleCallbacks
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object Util {
    // Plate numbers: an optional two-letter region, 2 or 3 digits, one Hangul letter, 4 digits
    // (e.g. 12가3456, 123가4567, 서울12가3456)
    private val carNumberRegex = Regex("^([가-힣]{2})?[0-9]{2,3}[가-힣][0-9]{4}$")

    fun convertDpToPixel(dp: Number, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)

    /**
     * Signed in means a non-empty access token. Both logout and withdraw empty it.
     */
    fun isLogin(): Boolean = UserPref.access_token.isNotEmpty()

    /**
     * Formats with the Korean locale, so month and day names come out in Korean. The time defaults
     * to now.
     */
    fun getDate(pattern: String, calendar: Calendar = Calendar.getInstance()): String =
        SimpleDateFormat(pattern, Locale.KOREA).format(calendar.time)

    /**
     * Matches the whole string, so spaces or any extra character fail.
     */
    fun isValidCarNumber(carNumber: String): Boolean = carNumberRegex.matches(carNumber)

    // Ends the member's session on this device; the device token stays.
    fun logout() {
        UserPref.access_token = ""
        UserPref.userId = ""
        UserPref.last_my_car_id = -1
        UserPref.isViewUser = false
        UserPref.setOnBadge(false)
    }

    // The member is gone: forget everything kept for them, but the push token of this device.
    fun withdraw() {
        val pushToken = UserPref.push_token
        // clear empties every UserPref value, so the push token is read first and written back
        // afterwards.
        UserPref.clear()
        UserPref.push_token = pushToken
    }

    // Starts the app again from its launcher screen, on a new task.
    fun appRestart() {
        val context = AppApplication.applicationContext()
        // Nothing happens when the package has no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // makeRestartActivityTask starts the activity as the root of a new, cleared task.
        context.startActivity(Intent.makeRestartActivityTask(intent.component))
    }

    fun isAppRunning(): Boolean = LifecycleCallbacks.startedActivityCount > 0
}
