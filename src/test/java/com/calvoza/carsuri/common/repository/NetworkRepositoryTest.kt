/*
 * Tests how DeviceRepository turns the outcomes of a device-token inquiry into
 * CarsuriResponseWrapper results: an error answer that carries meta, an unreachable server, and no
 * network. Setup first gives the Robolectric network the internet capability. It then starts the
 * stub backend and builds the repository on a Retrofit service from CarsuriRetrofit. Teardown
 * stops the server and clears the API URL system property.
 */
package com.calvoza.carsuri.common.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.network.CarsuriRetrofit
import com.calvoza.carsuri.network.service.DeviceService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
class NetworkRepositoryTest {
    private lateinit var server: BackendServer
    private lateinit var devices: DeviceRepository

    @Before
    fun start() {
        // Runs before the repository is built, so every test starts connected. The no-network test
        // later replaces these capabilities.
        connected()
        server = Host.backend()
        devices = DeviceRepository(CarsuriRetrofit.getRetrofit().create(DeviceService::class.java))
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("carsuri.api.url")
    }

    @Test
    fun anErrorAnswerWithMetaIsAStatusErrorCarryingThatMeta() = runBlocking {
        val result = devices.reqGetDeviceTokenInquiry("unknown-device")

        // The cast fails the test if the result is any other wrapper, and meta must be present.
        val meta = (result as CarsuriResponseWrapper.StatusError).body.meta!!
        assertEquals("404", meta.code)
        assertEquals("등록되지 않은 기기입니다.", meta.userMessage)
    }

    @Test
    fun anUnreachableServerIsANetworkError() = runBlocking {
        // Stopping the server before the call leaves nothing listening at its URL.
        server.stop()

        assertEquals(CarsuriResponseWrapper.NetworkError, devices.reqGetDeviceTokenInquiry("device-1"))
    }

    @Test
    fun withoutANetworkNoCallIsMadeAndTheResultIsANetworkError() = runBlocking {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // An empty capability set replaces the internet capability given in setup, so the device
        // counts as offline.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())

        assertEquals(CarsuriResponseWrapper.NetworkError, devices.reqGetDeviceTokenInquiry("device-1"))
        // The server recorded no request, so the repository returned before making the call.
        assertTrue(server.calls().isEmpty())
    }

    /** Robolectric's default network has no capabilities: give it internet, as a connected device has. */
    private fun connected() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }
}
