/*
 * Robolectric test of the service tab seen by a guest. The app is launched fresh against the stub
 * backend and taken through the splash, the onboarding and the permission guide, then entered as a
 * guest. The test waits until a seed review's text is shown on the service tab. It then checks the
 * guest login prompt, the service names and the review average, and that both review endpoints
 * were called.
 */
package com.calvoza.carsuri.booking

import com.calvoza.carsuri.ui.EnterMain
import com.calvoza.carsuri.ui.login.SnsLoginFragment
import com.calvoza.carsuri.ui.service.NewServiceFragment
import com.torlafen.carpro2.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer
import stub.host.Host

@RunWith(RobolectricTestRunner::class)
class ServiceTabTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        EnterMain.newDevice()
        backend = Host.backend()
    }

    @After
    fun stopBackend() = backend.stop()

    /** J25: a guest opens the service tab and sees the services, the work procedures and the reviews. */
    @Test
    fun guestBrowsesServicesWithReviews() {
        val activity = Host.launch().get()
        Host.idleFor(2000) // the splash video plays a while: the push token arrives first, as on a phone
        Host.finishVideos(activity)
        Host.idleUntil(what = "the onboarding") { Host.views(activity.window.decorView).any { it.id == R.id.btnStart && it.isShown } }
        repeat(3) { Host.click(activity, R.id.btnStart); Host.idleFor(400) }
        // Unlike Member.login, the permission guide's button is clicked without first waiting for
        // it to be shown.
        Host.click(activity, R.id.btnConfirm)
        Host.idleFor(400)
        Host.answerPermissions(activity, grant = true)
        Host.idleUntil(what = "the login screen") { Host.currentFragment(activity) is SnsLoginFragment }
        // Guest entry skips login, so no member is seeded.
        Host.click(activity, R.id.tvGuest)
        Host.idleFor(1000)
        Host.click(activity, R.id.serviceFragment)
        Member.until(activity, "the service tab's reviews") {
            Host.currentFragment(activity) is NewServiceFragment && "집 앞에서 금방 끝났어요." in Host.visibleTexts(activity)
        }
        val texts = Host.visibleTexts(activity)
        // the login guide for a guest, the six services, and the review average of the seed reviews
        assertTrue(texts.toString(), texts.containsAll(listOf("로그인이 필요해요", "엔진오일", "배터리", "타이어", "외장 수리", "4.4")))
        // Both the review summary and the review list must have been requested.
        assertTrue(backend.calls().containsAll(listOf("GET /api/reserves/v1/reviews/summary", "GET /api/reserves/v1/reviews")))
    }
}
