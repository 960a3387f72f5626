/*
 * Drains the three stored request queues, hands each entry to its matching retry call, and builds
 * from Elretia.state the DeviceReq those requests carry. Each step function returns a suspend
 * lambda, so nothing is read from storage until the lambda is invoked. Each queue entry is a
 * PairEntry with a string first and the request second, and the retry calls receive them in
 * swapped order.
 */
package com.elretia.sdk.client.api

import com.elretia.sdk.Elretia
import com.elretia.sdk.client.api.coroutine.WorkerGroup
import com.elretia.sdk.model.internal.api.DeviceReq
import com.elretia.sdk.model.internal.api.IngestEventRequest
import com.elretia.sdk.model.internal.api.UpdateProfileRequest
import com.elretia.sdk.model.internal.api.getDeviceId
import com.elretia.sdk.utils.PairEntry
import com.elretia.sdk.utils.getNow
import com.elretia.sdk.utils.moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Sends the SDK's requests on apiWorkGroup. A request that fails waits in storage, in the queue of
 * its kind ("users", "devices" or "events"), until the next profile update sends the queues again.
 */
internal class RetryElretiaBackend(
    val elretiaApi: ElretiaApi,
    val storage: ElretiaStorage,
) {
    val apiWorkGroup = WorkerGroup()

    /**
     * Computed by getNow on every read, never cached.
     */
    val nowAsString: String
        get() = getNow()

    /**
     * The current device as the server knows it, or null while it has no identifier yet.
     */
    fun getSafeDevice(removeUserId: Boolean?): DeviceReq? {
        // With no state or no device yet, the result is null before anything is built.
        val device = Elretia.state?.device ?: return null
        return try {
            DeviceReq(
                deviceId = device.getDeviceId(),
                gaid = device.gaid,
                appSetId = device.appSetId,
                appLocalId = device.appLocalId,
                token = device.token,
                removeUserId = removeUserId,
            )
        } catch (e: IllegalStateException) {
            // An IllegalStateException raised while building, for example by getDeviceId finding
            // no identifier, becomes null here instead of reaching the caller.
            null
        }
    }

    /** Sends the queued profile updates. */
    fun updateProfileStep1(): suspend () -> Unit = {
        storage.takeItems("users", pairAdapter<UpdateProfileRequest>(UpdateProfileRequest::class.java))
            .forEach { retryUserRequest(it.second, it.first) }
    }

    /** Sends the queued device updates. */
    fun updateProfileStep2(): suspend () -> Unit = {
        storage.takeItems("devices", pairAdapter<DeviceReq>(DeviceReq::class.java))
            .forEach { retryDeviceRequest(it.second, it.first) }
    }

    /** Sends the queued events. */
    fun updateProfileStep3(): suspend () -> Unit = {
        storage.takeItems("events", pairAdapter<IngestEventRequest>(IngestEventRequest::class.java))
            .forEach { retryEventRequest(it.second, it.first) }
    }

    /**
     * The Type argument and T must name the same class, because the compiler cannot check it; the
     * events queue, for example, is read as PairEntry<String, IngestEventRequest>.
     */
    private fun <T> pairAdapter(type: Type): JsonAdapter<PairEntry<String, T>> =
        moshi.adapter(Types.newParameterizedType(PairEntry::class.java, String::class.java, type))
}
