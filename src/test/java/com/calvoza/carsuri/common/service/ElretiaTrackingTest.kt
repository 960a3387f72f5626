/*
 * Checks that identify() sends the signed-in user's id to an ElretiaServer started once for the
 * whole class, whose URL is published as the elretia.api.url system property. Every request the
 * server receives lands in its received queue, which the test polls for project id, kind and body.
 */
package com.calvoza.carsuri.common.service

import com.calvoza.carsuri.utill.UserPref
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.elretia.ElretiaServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ElretiaTrackingTest {

    companion object {
        private lateinit var server: ElretiaServer

        // Before the Application starts the SDK.
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ElretiaServer().start()
            System.setProperty("elretia.api.url", server.url)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun identifySendsTheSignedInUserToElretia() {
        UserPref.userId = "member-7"

        TrackingService.INSTANCE.identify()

        // poll gives up after ten seconds and returns null, so the !! turns a request that never
        // arrived into a failing test rather than a hang.
        val received = server.received.poll(10, TimeUnit.SECONDS)!!
        assertEquals("carsuri", received.projectId)
        assertEquals("users", received.kind)
        assertEquals("member-7", received.body.getString("user_id"))
    }
}
