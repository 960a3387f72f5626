/*
 * Checks the Elretia push path in Robolectric: a data message carrying elretia_campaign_id is
 * handled into one posted notification, and its tap is replayed by launching
 * ElretiaTrampolineActivity with the notification's saved intent. The trampoline must then start
 * an ACTION_VIEW for the message's deep_link and report a mkt_push_click event with the campaign
 * id to the local ElretiaServer, whose URL reaches the SDK only through the elretia.api.url system
 * property.
 */
package com.elretia.sdk.client.push

import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.elretia.ElretiaServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ElretiaPushClickTest {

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
    fun clickOnAnElretiaPushIsTrackedAndOpensItsDeepLink() {
        val app = RuntimeEnvironment.getApplication()
        val message = RemoteMessage.Builder("carsuri")
            .setData(mapOf("elretia_campaign_id" to "c-42", "title" to "Oil", "body" to "Time to change", "deep_link" to "carsuri://coupons"))
            .build()
        assertTrue(ElretiaFirebaseMessagingService.handleElretiaRemoteMessage(app, message))

        // The user taps the notification.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // setup() takes the activity through create, start and resume; the activity it starts is
        // then read from the application's shadow.
        Robolectric.buildActivity(ElretiaTrampolineActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup()

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("carsuri://coupons", opened.dataString)
        // The click event reaches the server separately from the launch, and !! fails the test if
        // the poll yields nothing; c-42 is the message's elretia_campaign_id.
        val click = server.received.poll(10, TimeUnit.SECONDS)!!
        assertEquals("events", click.kind)
        assertEquals("mkt_push_click", click.body.getString("name"))
        assertEquals("c-42", click.body.getJSONObject("properties").getString("mkt_campaign_id"))
    }
}
