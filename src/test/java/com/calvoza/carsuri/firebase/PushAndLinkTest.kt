package com.calvoza.carsuri.firebase

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import com.calvoza.carsuri.ui.EnterMain
import com.calvoza.carsuri.ui.MainActivity
import com.calvoza.carsuri.ui.carzoom.CarZoomFragment
import com.calvoza.carsuri.ui.notification.NoticeFragment
import com.google.firebase.messaging.RemoteMessage
import com.torlafen.carpro2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer
import stub.host.Host

@RunWith(RobolectricTestRunner::class)
class PushAndLinkTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = Host.backend()
        backend.addMember("kim@mail.example", "pass1234!", "01012345678")
    }

    @After
    fun stopBackend() {
        backend.stop()
        EnterMain.newDevice()
    }

    @Test
    fun aPushShowsANotificationWhoseTapOpensTheNoticeList() {
        val activity = EnterMain.asMember("kim@mail.example", "pass1234!")
        // The push is registered with the backend first; its messageId becomes the message's id,
        // and the same map's clicked flag is watched after the tap.
        val push = backend.state.addPush(null, "kim@mail.example", "예약 확정", "정비 예약이 확정되었어요.", "carsuri://coupons")
        val service = Robolectric.buildService(CarsuriFirebaseMessagingService::class.java).create().get()
        // The service is called directly, with the fields it reads supplied as the message's data.
        service.onMessageReceived(RemoteMessage.Builder("carsuri@fcm.googleapis.com").setData(
            mapOf("id" to push["messageId"] as String, "title" to "예약 확정", "contents" to "정비 예약이 확정되었어요.",
                "appLink" to "carsuri://coupons", "messageType" to "NOTICE")).build())
        Host.idleFor(500)

        val nm = activity.getSystemService(NotificationManager::class.java)
        val shown = shadowOf(nm).allNotifications.single()
        assertEquals("정비 예약이 확정되었어요.", shadowOf(shown).contentText)
        // The user taps it: the system hands its intent to the running MainActivity.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        // newIntent hands the tap to the already running activity, which must then open the notice
        // list, report the click to the backend and list the push.
        EnterMain.controller.newIntent(tap)
        Host.idleUntil(what = "the notice list") { Host.currentFragment(activity) is NoticeFragment }
        Host.idleUntil(what = "the clicked report") { push["clicked"] == true }
        Host.idleUntil(what = "the push in the list") { EnterMain.shows(activity, "정비 예약이 확정되었어요.") }
    }

    @Test
    fun aCarsuriLinkOpensItsCarZoomTab() {
        val activity = EnterMain.asGuest()
        EnterMain.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("carsuri://carzoom/tvs")))
        Host.idleUntil(what = "car zoom") { Host.currentFragment(activity) is CarZoomFragment }
        // The fixed wait lets the tab pager settle on the linked page before its position is read;
        // index 2 is the tab the tvs link must select.
        Host.idleFor(1_500)
        assertEquals(2, activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).currentItem)
        assertTrue(EnterMain.shows(activity, "타이어 공기압 체크하기"))
    }
}
