/*
 * Tracks an event after swapping in the device from getSafeDevice, and if that device is null or
 * tracking throws, queues the unmodified request under events.
 */
package com.elretia.sdk.client.api

import com.elretia.sdk.model.internal.api.IngestEventRequest
import com.elretia.sdk.utils.PairEntry
import com.elretia.sdk.utils.moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types

internal suspend fun RetryElretiaBackend.retryEventRequest(
    request: IngestEventRequest,
    projectId: String
) {
    try {
        getSafeDevice(request.device.removeUserId)?.let {
            elretiaApi.track(projectId, request.copy(device = it))
            return
        }
        check(false) { "Device is not ready" }
    } catch (e: Exception) {
        // Sending failed; keep the original request queued for a later retry
        val entry = PairEntry(projectId, request)
        // Moshi needs the full generic type PairEntry<String, IngestEventRequest> to build an
        // adapter that serializes both parts of the pair.
        val type = Types.newParameterizedType(
            PairEntry::class.java,
            String::class.java,
            IngestEventRequest::class.java
        )
        val adapter: JsonAdapter<PairEntry<String, IngestEventRequest>> = moshi.adapter(type)
        storage.queueItem("events", entry, adapter)
    }
}
