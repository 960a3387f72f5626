package com.calvoza.carsuri.ui

import com.calvoza.carsuri.ui.intro.IntroFragment
import com.calvoza.carsuri.ui.login.SnsLoginFragment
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
        backend = BackendServer.start()
        System.setProperty("carsuri.api.url", backend.url)
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun launcherOpensIntroThenLoginForANewDevice() {
        val activity = Host.launch().get()
        assertTrue(activity is MainActivity)
        assertTrue(Host.currentFragment(activity) is IntroFragment)

        Host.idleUntil(what = "the device registration") { backend.calls().any { it.endsWith("/api/config/v1/properties") } }
        Host.finishVideos(activity)
        Host.idleUntil(what = "the login screen") { Host.currentFragment(activity) is SnsLoginFragment }

        assertTrue(backend.calls().any { it == "POST /api/auth/v1/devices" })
        assertTrue(Host.visibleTexts(activity).isNotEmpty())
    }
}
