/*
 * Brings the app from a clean device to its main screen, either as a guest or through the
 * ID/password login, and offers small helpers to type, pick tabs and read the screen. toLogin
 * wipes the preferences and the click gate, launches through controller, and walks the intro,
 * onboarding and permission guide to the login screen. asGuest and logIn then hand over to inMain,
 * which waits for the garage and closes its popups. tapText, outside the object, taps a visible
 * text the way a finger would.
 */
package com.calvoza.carsuri.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.ui.intro.AppPermitFragment
import com.calvoza.carsuri.ui.intro.OnboardingFragment
import com.calvoza.carsuri.ui.login.SnsLoginFragment
import com.calvoza.carsuri.ui.etc.MoreFragment
import com.calvoza.carsuri.ui.mygarage.MyGarageFragment
import com.calvoza.carsuri.utill.DevicePref
import com.calvoza.carsuri.utill.FAPref
import com.calvoza.carsuri.utill.SettingPref
import com.calvoza.carsuri.utill.UserPref
import com.google.android.material.tabs.TabLayout
import com.torlafen.carpro2.R
import stub.host.Host

/** Starts the app on a new device (onboarding, permission guide: the device is registered there) up
 *  to the main screen: as a guest, or logged in through the app's own ID/password login. */
object EnterMain {
    /** The running activity's controller (to hand it a new intent as the system would). */
    lateinit var controller: org.robolectric.android.controller.ActivityController<Activity>

    fun asGuest(): Activity {
        val activity = toLogin()
        Host.click(activity, R.id.tvGuest)
        return inMain(activity)
    }

    fun asMember(id: String, password: String): Activity = logIn(toLogin(), id, password)

    /** From the login screen, through the app's ID/password login into the main screen. */
    fun logIn(activity: Activity, id: String, password: String): Activity {
        Host.click(activity, R.id.tvLoginCarsuri)
        // The pause lets the ID/password form come up before its fields are looked up.
        Host.idleFor(500)
        type(activity, R.id.etId, id)
        type(activity, R.id.etPw, password)
        Host.idleFor(300)
        Host.click(activity, R.id.btnLogin)
        return inMain(activity)
    }

    /** Logged in as this member, on the more tab. */
    fun moreTab(id: String, password: String): Activity {
        val activity = asMember(id, password)
        Host.click(activity, R.id.moreFragment)
        Host.idleUntil(what = "the more tab") { Host.currentFragment(activity) is MoreFragment }
        Host.idleFor(1_500)
        return activity
    }

    /** The preference objects and the app's shared click gate outlive one test's application:
     *  each run starts, and leaves, a clean device as a new install would have it. */
    fun newDevice() {
        listOf(UserPref, SettingPref, DevicePref, FAPref).forEach { it.clear() }
        // isClicked is the app's shared tap gate, and it is printed when the garage is not
        // reached. Left set by an earlier run, it could hold back the next run's first taps.
        isClicked = false
    }

    private fun toLogin(): Activity {
        newDevice()
        controller = Host.launch()
        val activity = controller.get()
        Host.finishVideos(activity)
        Host.idleUntil(what = "the onboarding") { Host.currentFragment(activity) is OnboardingFragment }
        repeat(3) { Host.click(activity, R.id.btnStart); Host.idleFor(400) }
        Host.idleUntil(what = "the permission guide") { Host.currentFragment(activity) is AppPermitFragment }
        Host.click(activity, R.id.btnConfirm)
        Host.answerPermissions(activity, grant = true)
        Host.idleUntil(what = "the login screen") { Host.currentFragment(activity) is SnsLoginFragment }
        Host.idleFor(1_000)
        return activity
    }

    private fun inMain(activity: Activity): Activity {
        // idleUntil gives up with an IllegalStateException. That is turned into an AssertionError
        // carrying the gate, the fragment shown and every visible text, so a failed run shows
        // where the flow stopped.
        try { Host.idleUntil(what = "the garage") { Host.currentFragment(activity) is MyGarageFragment } }
        catch (e: IllegalStateException) { throw AssertionError("clicked=$isClicked ${Host.currentFragment(activity)} ${Host.visibleTexts(activity)}", e) }
        // The garage greets with its own popups (event, notification prompt): the user closes them.
        repeat(15) { Host.idleFor(200); Host.dialog()?.dismiss() }
        return activity
    }

    fun type(activity: Activity, id: Int, text: String) {
        // The id may name an EditText or a custom view that wraps one; in the latter case the
        // first EditText found inside it gets the text.
        val v = activity.findViewById<View>(id)
        (v as? EditText ?: Host.views(v).filterIsInstance<EditText>().first()).setText(text)
    }

    /** Taps the tab with this title in the tab bar with this id. */
    fun tab(activity: Activity, tabLayoutId: Int, title: String) {
        val tabs = activity.findViewById<TabLayout>(tabLayoutId)
        // A TabLayout's first child holds one view per tab in tab order, so a tab's index is also
        // its child index. first throws when no tab has this title.
        val strip = tabs.getChildAt(0) as ViewGroup
        (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == title }.let { strip.getChildAt(it).performClick() }
        Host.idleFor(1_500)
    }

    fun shows(activity: Activity, text: String) = Host.visibleTexts(activity).any { it.contains(text) }
}

/** Taps the shown text (on the dialog on top, else the screen) as a finger would: the view itself
 *  or the nearest clickable view around it, each shown with a size on screen. */
fun tapText(activity: Activity, text: String) {
    Host.idleFor(400) // the app ignores a tap within 300 ms of the one before
    val root = Host.dialog()?.window?.decorView ?: activity.window.decorView
    // Only TextViews shown on screen whose text equals this text exactly count; first throws when
    // there is none.
    var v: View = Host.views(root).filterIsInstance<android.widget.TextView>().first { Host.onScreen(it) && it.text.toString() == text }
    // The climb stops at the root when nothing above is clickable, and the check that follows then
    // fails if that view is not on screen.
    while (!v.isClickable && v.parent is View) v = v.parent as View
    check(Host.onScreen(v)) { "\"$text\" is in no view a finger can tap" }
    v.performClick()
    Host.idleFor(1_500)
}
