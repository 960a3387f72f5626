/*
 * Drives a first launch on a clean device through the intro video, the three onboarding pages and
 * the permission guide up to the login screen. It then checks on the backend's call log that the
 * device was registered and received its device token. The backend starts before every test and
 * stops after it, so each test reads only its own calls.
 */
package com.calvoza.carsuri.ui

import com.calvoza.carsuri.ui.intro.AppPermitFragment
import com.calvoza.carsuri.ui.intro.IntroFragment
import com.calvoza.carsuri.ui.intro.OnboardingFragment
import com.calvoza.carsuri.ui.login.SnsLoginFragment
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
class AppStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = Host.backend()
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun firstStartGoesFromIntroThroughOnboardingAndPermissionsToLogin() {
        val activity = Host.launch().get()
        assertTrue(activity is MainActivity)
        assertTrue(Host.currentFragment(activity) is IntroFragment)

        Host.finishVideos(activity)
        Host.idleUntil(what = "the onboarding") { Host.currentFragment(activity) is OnboardingFragment }
        // Three taps on the start button page through the onboarding, with a 400 ms pause after
        // each so the next tap is taken as a new one.
        repeat(3) { Host.click(activity, R.id.btnStart); Host.idleFor(400) }
        Host.idleUntil(what = "the permission guide") { Host.currentFragment(activity) is AppPermitFragment }
        Host.click(activity, R.id.btnConfirm)
        Host.answerPermissions(activity, grant = true)
        Host.idleUntil(what = "the login screen") { Host.currentFragment(activity) is SnsLoginFragment }

        // A new device is registered and gets its device token before the app moves on.
        assertTrue(backend.calls().containsAll(listOf("POST /api/devices/v1", "POST /api/auth/v1/devices")))
    }
}
