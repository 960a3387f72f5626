/*
 * Sends a device update for a project, or, when the device is unavailable or the call throws,
 * stores the project id and request in the devices queue as JSON.
 */
package com.elretia.sdk.client.api

import com.elretia.sdk.model.internal.api.DeviceReq
import com.elretia.sdk.utils.PairEntry
import com.elretia.sdk.utils.moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types

internal suspend fun RetryElretiaBackend.retryDeviceRequest(
    request: DeviceReq,
    projectId: String
) {
    try {
        getSafeDevice(request.removeUserId)?.let {
            elretiaApi.updateDevice(projectId, it)
            return
        }
        // check(false) always throws IllegalStateException, sending a null device into the catch
        // block so the request gets queued.
        check(false) { "Device is not ready" }
    } catch (e: Exception) {
        // Sending failed; keep the request queued for a later retry
        val entry = PairEntry(projectId, request)
        val type = Types.newParameterizedType(PairEntry::class.java, String::class.java, DeviceReq::class.java)
        val adapter: JsonAdapter<PairEntry<String, DeviceReq>> = moshi.adapter(type)
        storage.queueItem("devices", entry, adapter)
    }
}
