package com.calvoza.carsuri.booking

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.ui.login.SnsLoginFragment
import com.calvoza.carsuri.ui.reservationservice.fragment.BasicInformationFragment
import com.calvoza.carsuri.ui.reservationservice.fragment.ReservationProductFragment
import com.calvoza.carsuri.ui.mygarage.MyGarageFragment
import com.torlafen.carpro2.R
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer
import stub.host.Host

/** A member with a registered car (12가3456) and a home address in a service area, made through the
 *  backend's own sign-up state and routes, then the app from its first start to the garage, logged in. */
object Member {
    const val ID = "kim@example.com"
    const val PW = "abcd1234!"

    /** mapped: the car is linked to its runoil car (쏘나타 DN8 2.0), as the mapping screen would leave it. */
    fun seed(backend: BackendServer, mapped: Boolean = true) {
        val m = backend.addMember(ID, PW, "01012345678", "김고객")
        m["name"] = "김고객"
        val token = synchronized(backend.state) { backend.state.newSession(m) }
        if (mapped) post(backend, token, "/api/my-cars/v1", """{"carId":1111,"carNumber":"12가3456","carBirth":"2021","runoilCarId":501}""")
        else post(backend, token, "/api/cars/users/v2/my-car", """{"carNumber":"12가3456","ownerName":"홍길동"}""")
        post(backend, token, "/api/members/v1/my/addresses",
            """{"address":"서울 강남구 테헤란로 1","detailAddress":"101호","sido":"서울특별시","sigugun":"강남구","dong":"역삼동","isDefault":true}""")
    }

    private fun post(backend: BackendServer, token: String, path: String, json: String) {
        val c = URL(backend.url + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("access_token", token); c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        check(c.responseCode == 200) { "$path: ${c.responseCode} ${c.errorStream?.reader()?.readText()}" }
    }

    /** First start through onboarding and the permission guide, then ID/password login. */
    fun login(): Activity {
        val activity = Host.launch().get()
        Host.idleFor(2000) // the splash video plays a while: the push token arrives first, as on a phone
        Host.finishVideos(activity)
        Host.idleUntil(what = "the onboarding") { Host.views(activity.window.decorView).any { it.id == R.id.btnStart && it.isShown } }
        repeat(3) { Host.click(activity, R.id.btnStart); Host.idleFor(400) }
        Host.idleUntil(what = "the permission guide") { Host.views(activity.window.decorView).any { it.id == R.id.btnConfirm && it.isShown } }
        Host.click(activity, R.id.btnConfirm)
        Host.idleFor(400) // the click gate reopens before the prompt takes the screen away
        Host.answerPermissions(activity, grant = true)
        Host.idleUntil(what = "the login screen") { Host.currentFragment(activity) is SnsLoginFragment }
        Host.click(activity, R.id.tvLoginCarsuri)
        until(activity, "the ID login") { Host.views(activity.window.decorView).any { it.id == R.id.etId && it.isShown } }
        type(activity, R.id.etId, ID)
        type(activity, R.id.etPw, PW)
        Host.idleFor(400)
        Host.click(activity, R.id.btnLogin)
        until(activity, "the garage") { Host.currentFragment(activity) is MyGarageFragment }
        Host.idleFor(1500)
        // The garage asks about notifications (and shows events) on a first login: "later".
        repeat(3) { Host.dialog()?.let { Host.click(activity, R.id.btnLeft); Host.idleFor(500) } }
        return activity
    }

    /** Host.idleUntil that tells what the screen showed when it times out. */
    fun until(activity: Activity, what: String, done: () -> Boolean) = try {
        Host.idleUntil(what = what, done = done)
    } catch (e: IllegalStateException) {
        throw AssertionError("${e.message}; screen: ${Host.currentFragment(activity)} ${Host.dialog()} ${Host.visibleTexts(activity)}")
    }

    /** From the garage through the service tab's engine-oil booking and the address step to the product list. */
    fun toProducts(activity: Activity) {
        Host.click(activity, R.id.serviceFragment)
        Host.idleFor(1000)
        Host.click(activity, R.id.ivReservationEngineOil)
        until(activity, "the address step") {
            Host.dialog()?.dismiss() // the garage's event popup, closed
            Host.currentFragment(activity) is BasicInformationFragment && "서울 강남구 테헤란로 1" in Host.visibleTexts(activity)
        }
        Host.click(activity, R.id.btnConfirm)
        until(activity, "the products") { Host.currentFragment(activity) is ReservationProductFragment && "스탠다드" in Host.visibleTexts(activity) }
        ShadowDialog.getShownDialogs().forEach { if (it.isShowing) it.dismiss() } // popups left from the garage
    }

    /** The window on top: the last dialog still showing (one may open over another), else the activity. */
    fun top(activity: Activity): View = Host.shownDialogs().lastOrNull { it.isShowing }?.window?.decorView ?: activity.window.decorView

    fun texts(activity: Activity, root: View = top(activity)): List<String> =
        Host.views(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }

    /** A tap on the view with this id in the top window (on the part of it that takes taps). */
    fun tap(activity: Activity, id: Int, wait: Long = 600) {
        Host.idleUntil(what = "the app's click gate") { !isClicked } // taps within 300 ms of the last one are dropped
        val v = top(activity).findViewById<View>(id) ?: error("no view ${activity.resources.getResourceEntryName(id)}")
        Host.views(v).first { it.hasOnClickListeners() && Host.onScreen(it) }.performClick()
        Host.idleFor(wait)
    }

    /** A tap on the list row (or the control) that shows this text: the nearest view around it that takes taps. */
    fun tapText(activity: Activity, text: String, wait: Long = 600) {
        var v: View? = Host.views(top(activity)).filterIsInstance<TextView>().firstOrNull { Host.onScreen(it) && it.text.toString() == text }
            ?: error("no \"$text\" in ${texts(activity)}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        Host.idleUntil(what = "the app's click gate") { !isClicked }
        (v?.takeIf(Host::onScreen) ?: error("\"$text\" is in no view a finger can tap")).performClick()
        Host.idleFor(wait)
    }

    fun type(activity: Activity, id: Int, text: String) {
        val root = Host.dialog()?.window?.decorView ?: activity.window.decorView
        val v = root.findViewById<View>(id) ?: error("no view ${activity.resources.getResourceEntryName(id)}")
        (v as? EditText ?: Host.views(v).filterIsInstance<EditText>().first()).setText(text)
    }
}
