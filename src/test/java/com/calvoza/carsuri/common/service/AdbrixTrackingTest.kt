/*
 * Checks that the adbrix SDK uploads tracked events to a local stub server. The server starts once
 * for the class, before the Application starts, and its URL replaces both SDK hosts through system
 * properties. The test tracks an event through TrackingService and waits for the session start. It
 * then pauses the activity, which must trigger the upload of the custom event.
 */
package com.calvoza.carsuri.common.service

import android.app.Activity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.adbrix.AdbrixServer
import java.util.concurrent.TimeUnit

// Its own sandbox: the adbrix singleton then starts with this test's Application and its activity
// callbacks, as in a fresh app process.
@Config(instrumentedPackages = ["com.igaworks.adbrix"])
@RunWith(RobolectricTestRunner::class)
class AdbrixTrackingTest {

    companion object {
        private lateinit var server: AdbrixServer

        // Before the Application starts the SDK.
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AdbrixServer().start()
            System.setProperty("adbrix.event.host", server.url)
            System.setProperty("adbrix.static.host", server.url)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Polls the server's queue for up to 10 seconds per event and skips other events until the
     * named one arrives. A timed-out poll returns null, which ends the sequence and makes first
     * throw.
     */
    private fun awaitEvent(name: String) = generateSequence { server.events.poll(10, TimeUnit.SECONDS) }
        .first { it.getString("event_name") == name }

    @Test
    fun trackedEventIsUploadedWhenTheAppGoesToTheBackground() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        TrackingService.INSTANCE.track(MyGarageTrackingEvent())
        // The session start is sent at once, after the SDK has finished starting.
        assertEquals("abx", awaitEvent("start_session").getString("group"))

        // Pausing the activity puts the app in the background.
        activity.pause()

        assertEquals("custom", awaitEvent("my_garage").getString("group"))
    }
}
