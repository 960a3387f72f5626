/*
 * Analytics client. init builds the HTTP API and storage, the starting state with the device's
 * local id, and the retrying backend. identify, logout and track read the state and a device from
 * the backend and return early when either is missing; otherwise they send from a background
 * coroutine. logout and track go through the backend's work group, while identify calls
 * runUpdateProfile directly. The user id held in the state is stamped onto every event sent
 * afterwards.
 */
package com.elretia.sdk

import android.app.Application
import com.elretia.sdk.client.CurrentActivityHolder
import com.elretia.sdk.client.api.ElretiaApi
import com.elretia.sdk.client.api.ElretiaStorage
import com.elretia.sdk.client.api.RetryElretiaBackend
import com.elretia.sdk.client.api.retryDeviceRequest
import com.elretia.sdk.client.api.retryEventRequest
import com.elretia.sdk.client.api.runUpdateProfile
import com.elretia.sdk.model.internal.Device
import com.elretia.sdk.model.internal.ElretiaState
import com.elretia.sdk.model.internal.api.IngestEventRequest
import com.elretia.sdk.model.internal.api.UpdateProfileRequest
import com.elretia.sdk.utils.moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.UUID

/**
 * The SDK's entry point. Calls made before init are dropped. Every call returns at once; the
 * requests go out on the SDK's worker group.
 */
object Elretia {
    /**
     * Null until init; every public call checks it first.
     */
    internal var state: ElretiaState? = null
    private var backend: RetryElretiaBackend? = null
    /**
     * SupervisorJob keeps one failed request from cancelling the others; all work runs on the IO
     * dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Starts the SDK for the project; call it from Application.onCreate. The server is
     * https://api.elretia.example/ unless the system property "elretia.api.url" names another.
     */
    fun init(application: Application, projectId: String) {
        val storage = ElretiaStorage(application)
        val api = Retrofit.Builder()
            .baseUrl(System.getProperty("elretia.api.url", "https://api.elretia.example/"))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(ElretiaApi::class.java)
        state = ElretiaState(
            userId = null,
            device = Device(gaid = null, appSetId = null, appLocalId = storage.appLocalId),
            projectId = projectId
        )
        // The work group is started here, before any call can dispatch to it.
        backend = RetryElretiaBackend(api, storage).also { it.apiWorkGroup.start() }
        application.registerActivityLifecycleCallbacks(CurrentActivityHolder)
    }

    /**
     * Ties this device to the user and sends the profile update.
     */
    fun identify(userId: String) {
        val current = state ?: return
        val backend = backend ?: return
        // If the backend gives no device, nothing is sent and the user id is not stored.
        val device = backend.getSafeDevice(false) ?: return
        // Stored before the request goes out, so events tracked right after this already carry the
        // user id.
        state = current.copy(userId = userId)
        scope.launch {
            backend.runUpdateProfile(current.projectId, UpdateProfileRequest(userId = userId, device = device))
        }
    }

    fun login(userId: String) {
        identify(userId)
    }

    /**
     * Detaches the user from this device.
     */
    fun logout() {
        val current = state ?: return
        val backend = backend ?: return
        val device = backend.getSafeDevice(true) ?: return
        // Events tracked after this carry no user id.
        state = current.copy(userId = null)
        scope.launch {
            backend.apiWorkGroup.dispatch { backend.retryDeviceRequest(device, current.projectId) }
        }
    }

    /**
     * Sends the "mkt_sign_up" event; with autoLogin the new user is then logged in.
     */
    fun signup(username: String, autoLogin: Boolean = false) {
        // The event is sent before login, so it carries the user id held before, or null if none
        // was identified.
        track("mkt_sign_up", mapOf("mkt_username" to username))
        if (autoLogin) {
            login(username)
        }
    }

    fun track(eventName: String, properties: Map<String, Any> = emptyMap()) {
        val current = state ?: return
        val backend = backend ?: return
        val device = backend.getSafeDevice(false) ?: return
        val request = IngestEventRequest(
            id = UUID.randomUUID().toString(),
            name = eventName,
            userId = current.userId,
            device = device,
            properties = properties
        )
        scope.launch {
            backend.apiWorkGroup.dispatch { backend.retryEventRequest(request, current.projectId) }
        }
    }

    /**
     * Sends the "mkt_purchase" event with the paid total as "mkt_total".
     */
    fun trackPurchase(total: Int, properties: Map<String, Any> = emptyMap()) {
        // An existing "mkt_total" key in properties is replaced: {"mkt_total" to 1} with a total
        // of 5000 sends 5000.
        track("mkt_purchase", properties + ("mkt_total" to total))
    }

    /**
     * Sends the event with the revenue as "mkt_revenue".
     */
    fun trackRevenue(eventName: String, revenue: Double, properties: Map<String, Any> = emptyMap()) {
        // In the same way, an existing "mkt_revenue" is replaced by revenue.
        track(eventName, properties + ("mkt_revenue" to revenue))
    }
}
