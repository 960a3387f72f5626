/*
 * Checks ApiInterceptor, added to a plain OkHttpClient, against the backend stub. When a session
 * has expired, it makes one refresh and one retry with the new token. When a 401 is for a token
 * that is no session at all, the answer is passed back unchanged. signIn registers a device, gets
 * a device token and logs a member in through the app's own repositories, which leaves the tokens
 * in DevicePref and UserPref. The TrackingService handed to the interceptor only counts identify
 * calls, and the server's call log shows which requests reached it.
 */
package com.calvoza.carsuri.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.calvoza.carsuri.common.data.CuDeviceDto
import com.calvoza.carsuri.common.repository.AuthRepository
import com.calvoza.carsuri.common.repository.DeviceRepository
import com.calvoza.carsuri.common.service.TrackingEvent
import com.calvoza.carsuri.common.service.TrackingService
import com.calvoza.carsuri.network.service.AuthService
import com.calvoza.carsuri.network.service.DeviceService
import com.calvoza.carsuri.utill.DevicePref
import com.calvoza.carsuri.utill.UserPref
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.backend.BackendServer
import stub.host.Host

@RunWith(RobolectricTestRunner::class)
class ApiInterceptorTest {
    private lateinit var server: BackendServer
    /**
     * JUnit makes a new instance for each test, so this count starts at zero every time.
     */
    private var identified = 0
    /**
     * Built lazily on first use, after signIn has run.
     */
    private val client by lazy {
        OkHttpClient.Builder().addInterceptor(ApiInterceptor(object : TrackingService {
            override fun identify() { identified++ }
            override fun track(event: TrackingEvent) {}
        })).build()
    }

    @Before
    fun signIn() = runBlocking {
        // Runs before any request, so the connectivity the app reads already reports internet.
        connected()
        // The server is started before getRetrofit is called. stop clears the carsuri.api.url
        // system property afterwards.
        server = Host.backend()
        val retrofit = CarsuriRetrofit.getRetrofit()
        // The device is registered first, because the device token is then requested for the same
        // id, device-1.
        DeviceRepository(retrofit.create(DeviceService::class.java))
            .reqPostRegisterDevice(CuDeviceDto(appVersion = "1.0.0", id = "device-1", osVersion = "15"))
        val auth = AuthRepository(retrofit.create(AuthService::class.java), retrofit.create(AuthService::class.java))
        // The cast throws if the call did not succeed, and !! throws on a null token, so setup
        // fails early instead of in the test.
        DevicePref.device_token = (auth.reqPostAuthDeviceToken("device-1") as CarsuriTokenWrapper.Success).body.token!!
        // The member is added just before the login that needs it.
        server.addMember("kim@mail.example", "pass1234!", "01012345678")
        UserPref.access_token = (auth.reqPostLogin(DevicePref.device_token, "kim@mail.example", "pass1234!")
                as CarsuriTokenWrapper.Success).body.token!!
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("carsuri.api.url")
    }

    private fun memberInfo() = client.newCall(Request.Builder().url("${server.url}/api/members/v1/my").build()).execute()

    @Test
    fun expiredTokenIsRefreshedOnceAndTheCallRetriedWithTheNewToken() {
        val oldToken = UserPref.access_token
        // Invalidates the current sessions, so the first member-info call is refused and the
        // interceptor has to refresh.
        server.expireSessions()

        // The caller only sees the answer to the retry, which is 200.
        memberInfo().use { assertEquals(200, it.code) }

        // The new token is stored and the user id is kept. identify runs once. The server saw one
        // refresh and two member-info calls: the refused one and the retry.
        assertNotEquals(oldToken, UserPref.access_token)
        assertEquals("kim@mail.example", UserPref.userId)
        assertEquals(1, identified)
        assertEquals(1, server.calls().count { it == "POST /api/auth/v1/member/refresh" })
        assertEquals(2, server.calls().count { it == "GET /api/members/v1/my" })
    }

    @Test
    fun anotherUnauthorizedAnswerComesBackUnchanged() {
        // A token the server never issued, so its 401 is not an expired session.
        UserPref.access_token = "not-a-session"

        memberInfo().use {
            assertEquals(401, it.code)
            // Reading the body shows that the original response came back with its body intact.
            assertTrue(it.body!!.string().contains("\"systemMessage\":\"Unauthorized\""))
        }
        assertEquals("not-a-session", UserPref.access_token)
        assertEquals(0, identified)
        // No refresh was attempted, and the stored token is left as it was.
        assertTrue(server.calls().none { it.endsWith("/member/refresh") })
    }

    /** Robolectric's default network has no capabilities: give it internet, as a connected device has. */
    private fun connected() {
        // Creates a capabilities object that has only internet and sets it on the active network.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }
}
