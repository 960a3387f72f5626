/*
 * Shared steps for the login tests. They reach the login screen as a returning device and then act
 * like a user: tapping with pauses that let the app's tap gates reopen, typing into a field once
 * it is on top, and passing SMS phone checks with the code the backend recorded. startAtLogin and
 * forgetDevice bracket each test, because the preferences and the tap gate persist from one test
 * to the next.
 */
package com.calvoza.carsuri.ui.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.utill.SettingPref
import com.calvoza.carsuri.utill.UserPref
import com.torlafen.carpro2.R
import org.robolectric.shadows.ShadowLooper
import stub.backend.BackendServer
import stub.host.Host
import java.util.concurrent.TimeUnit

/** Shared steps of the log-in tests: a returning device (onboarding and permissions done) at the log-in screen. */
object LoginFlow {

    fun startAtLogin(backend: BackendServer): Activity {
        // A new process: the app's tap gate is open (statics outlive a test's application here)
        isClicked = false
        UserPref.clear()
        // Marking onboarding and the permission guide as done makes the launch go from the splash
        // straight to the login screen.
        SettingPref.isDisplayOnBoarding = false
        SettingPref.isDisplayAppPermit = false
        val activity = Host.launch().get()
        // The splash video plays while the device gets its token and the app's properties
        Host.idleUntil(what = "the device token") { backend.calls().contains("GET /api/config/v1/properties") }
        Host.idleFor(500)
        Host.finishVideos(activity)
        awaitScreen<SnsLoginFragment>(activity)
        return activity
    }

    /** The app's preferences outlive a test's application here: back to a fresh install's for the next test. */
    fun forgetDevice() {
        // Work still queued on the main looper runs before the clear, so nothing from this test
        // writes preferences after it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        SettingPref.clear()
        UserPref.clear()
    }

    inline fun <reified F : Fragment> awaitScreen(activity: Activity) = try {
        // F is reified so that is F can be checked at run time. A timeout becomes an
        // AssertionError naming the fragment, the dialog and the texts actually shown.
        Host.idleUntil { Host.currentFragment(activity) is F }
    } catch (e: IllegalStateException) {
        throw AssertionError("${F::class.simpleName} not reached; on screen: ${Host.currentFragment(activity)?.javaClass?.simpleName} " +
            "${Host.dialog()?.javaClass?.simpleName} ${Host.visibleTexts(activity)}")
    }

    /** A tap, then a pause long enough on the device clock for the app's double-tap gates to reopen. */
    fun tap(activity: Activity, id: Int) {
        Host.click(activity, id)
        Host.idleFor(300)
        // Moving the main looper's clock on by 400 ms after the 300 ms pause lets delayed gate
        // resets run before the next tap.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
    }

    /** Focuses the field (the one focused before loses focus, as when the user moves on) and types. */
    fun type(activity: Activity, id: Int, text: String, within: Int = android.R.id.content) {
        // once the field is on top, as a user waits for a loading spinner over the screen to go
        var found: View? = null
        Host.idleUntil(what = "the field ${activity.resources.getResourceEntryName(id)} on top") {
            // A dialog's window is searched in place of the activity's. within narrows the search
            // to one container, since several views on screen may share the id.
            found = (Host.dialog()?.window?.decorView ?: activity.window.decorView).findViewById<View>(within)?.findViewById(id)
            found != null
        }
        val v = found!!
        val edit = v as? EditText ?: Host.views(v).filterIsInstance<EditText>().first()
        edit.requestFocus()
        edit.setText(text)
        Host.idleFor(100)
    }

    /** Sends the SMS code to [phone] and types the code the backend sent (one digit off when [mistyped]). */
    fun verifyPhone(activity: Activity, backend: BackendServer, phone: String, mistyped: Boolean = false) {
        type(activity, R.id.etInput, phone, within = R.id.snsAuthLayout)
        tap(activity, R.id.btnSend)
        Host.idleUntil(what = "the SMS code") { backend.authNumber(phone) != null }
        Host.idleFor(300)
        val sent = backend.authNumber(phone)!!
        // With mistyped set, the last digit is replaced by the next one modulo 10: a code ending
        // in 4 is typed ending in 5, and one ending in 9 is typed ending in 0.
        type(activity, R.id.etTimer, if (mistyped) sent.dropLast(1) + (sent.last() - '0' + 1) % 10 else sent)
    }

    fun shows(activity: Activity, text: String) = Host.visibleTexts(activity).any { it.contains(text) }
}
