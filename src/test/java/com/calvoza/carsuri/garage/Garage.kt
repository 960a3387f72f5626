/*
 * Drives the app under Robolectric from the log-in screen to the garage, and seeds the backend's
 * state with the member's cars. login registers the member, adds any cars through addCar, types
 * the credentials, and then closes the two dialogs a new member gets. addCar copies a registry
 * record into the backend's car list while holding the state's lock, which tests also take when
 * they read that state. texts, waitFor, tap, pick and type act on the dialog on top when one is
 * shown, and on the activity's window otherwise. tap and pick wait between taps so the app's click
 * gate lets each one through.
 */
package com.calvoza.carsuri.garage

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.robolectric.shadows.ShadowLooper
import com.calvoza.carsuri.ui.login.LoginFlow
import com.calvoza.carsuri.ui.login.LoginFragment
import com.calvoza.carsuri.ui.mygarage.MyGarageFragment
import com.calvoza.carsuri.ui.popup.EventPopupDialog
import com.calvoza.carsuri.ui.popup.NotiPromptingDialog
import com.torlafen.carpro2.R
import stub.backend.BackendServer
import stub.backend.Obj
import stub.backend.now
import stub.backend.obj
import stub.backend.today
import stub.host.Host

/** Shared start of the garage tests: a member signs in through the app's own ID/password login. */
object Garage {
    /**
     * addCar stores ID as each car's memberId, and tests use it on rows they seed, so cars and
     * entries belong to the member that login creates.
     */
    const val ID = "kim@example.com"
    const val PASSWORD = "carsuri123!"

    /** A returning device at the log-in screen (LoginFlow); the member logs in with ID and password; ends on the garage. */
    fun login(backend: BackendServer, vararg cars: String): Activity {
        // The member must exist in the backend before the log-in request is sent.
        backend.addMember(ID, PASSWORD, "01012345678")
        // Cars go into the state before the app starts, so the garage's first load already lists
        // them. With no plates given, only cars a test added earlier appear.
        cars.forEach { addCar(backend, it) }
        val activity = LoginFlow.startAtLogin(backend)
        // Opens the ID/password form. awaitScreen then blocks until that fragment is current, so
        // typing never lands on the previous screen.
        tap(activity, R.id.tvLoginCarsuri)
        LoginFlow.awaitScreen<LoginFragment>(activity)
        LoginFlow.type(activity, R.id.etId, ID)
        LoginFlow.type(activity, R.id.etPw, PASSWORD)
        tap(activity, R.id.btnLogin)
        LoginFlow.awaitScreen<MyGarageFragment>(activity)
        // A new member sees the event popup (seed popup banners) and the marketing-consent prompt; both are closed.
        Host.idleUntil(what = "the garage's popups") {
            // Waits until both dialogs are shown together. Closing the first one alone could let
            // the second open after the loop below has ended.
            Host.shownDialogs().map { it.javaClass }.containsAll(listOf<Class<*>>(EventPopupDialog::class.java, NotiPromptingDialog::class.java))
        }
        // Closes whichever dialog is on top until none is left: the event popup by its right
        // button and the consent prompt by its left one. Any other dialog, or none, ends the loop.
        while (true) {
            when (Host.dialog()) {
                is EventPopupDialog -> Host.click(activity, R.id.btnRight)
                is NotiPromptingDialog -> Host.click(activity, R.id.btnLeft)
                else -> break
            }
            // Gives the dismissal time to finish, so the next pass sees the dialog underneath
            // rather than the one just closed.
            Host.idleFor(400)
        }
        return activity
    }

    /** The member's car, registered earlier by its plate number (as the registry knows it). */
    fun addCar(backend: BackendServer, carNumber: String) = synchronized(backend.state) {
        // The whole body runs under the state's lock, so a server thread never reads a half-built
        // car.
        val st = backend.state
        // first throws when the registry seed has no record with this plate, so only seeded plates
        // can be added.
        val reg = st.seed.list("registry").first { it["carNumber"] == carNumber }
        // These defaults are written first, and putAll then replaces any key that the registry
        // record also has.
        val car = obj("id" to st.id().toInt(), "memberId" to ID, "createdAt" to now(), "recallState" to obj(),
            "maintenances" to mutableListOf<Obj>(), "scanComplete" to true, "mileageSource" to "REGISTRY", "milesageUpdateDate" to today())
        car.putAll(reg)
        // When the record names a catalog car, its modelId is copied from the seed's cars list,
        // and the !! throws if that id is missing. Records without carId leave modelId unset.
        reg["carId"]?.let { car["modelId"] = st.seed.byId("cars", it)!!["modelId"] }
        // Appending keeps the cars in the order the tests add their plates.
        st.myCars += car
    }

    /** The texts shown by the screen and by the dialog on top, if any. */
    fun texts(activity: Activity): List<String> =
        (listOfNotNull(Host.dialog()?.window?.decorView) + activity.window.decorView).flatMap { Host.views(it) }
            .filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }

    /** Waits until the screen or the dialog on top shows this text. */
    fun waitFor(activity: Activity, text: String) =
        Host.idleUntil(what = "\"$text\"") { texts(activity).any { it.contains(text) } }

    /** A user's tap, a moment after the last one (the app's click gate lets one tap through each 300 ms). */
    fun tap(activity: Activity, id: Int) {
        // Waits before the click so the gate that passes one tap per 300 ms is open again. Waits
        // after it so the tap's work has run before the caller checks the screen.
        Host.idleFor(400)
        Host.click(activity, id)
        Host.idleFor(400)
    }

    /** Taps the row or button that shows this text, as a finger on it would (its nearest clickable view). */
    fun pick(activity: Activity, text: String) {
        Host.idleFor(400)
        // The dialog's window is searched instead of the activity's whenever a dialog is shown, so
        // a row behind a dialog is never tapped.
        val root = Host.dialog()?.window?.decorView ?: activity.window.decorView
        // The text must match exactly and the view must be on screen. When several rows share a
        // text, the first one in traversal order wins.
        var v: View? = Host.views(root).filterIsInstance<TextView>().firstOrNull { Host.onScreen(it) && it.text.toString() == text }
            ?: error("no \"$text\" on screen")
        // Climbs to the nearest clickable ancestor, as a touch on a label lands on its row.
        // Reaching the root without finding one gives null and the error below.
        while (v != null && !v.isClickable) v = v.parent as? View
        (v?.takeIf(Host::onScreen) ?: error("\"$text\" is not clickable")).performClick()
        // Runs the main looper's queued work, so the click's effects are in place when pick
        // returns.
        ShadowLooper.idleMainLooper()
    }

    /** Types into a plain edit text or the app's input view (its inner edit text). */
    fun type(activity: Activity, id: Int, text: String) {
        val root = Host.dialog()?.window?.decorView ?: activity.window.decorView
        // The error message names the id's resource entry rather than its number.
        val v = root.findViewById<View>(id) ?: error("no view ${activity.resources.getResourceEntryName(id)}")
        (v as? EditText ?: Host.views(v).filterIsInstance<EditText>().first()).setText(text)
    }
}
