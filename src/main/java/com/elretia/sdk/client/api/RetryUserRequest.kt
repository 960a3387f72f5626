/*
 * Sends a profile update with the device replaced by getSafeDevice's result, while a null device
 * or any thrown exception instead queues the original request, keyed by project id, under users.
 */
package com.elretia.sdk.client.api

import com.elretia.sdk.model.internal.api.UpdateProfileRequest
import com.elretia.sdk.utils.PairEntry
import com.elretia.sdk.utils.moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types

internal suspend fun RetryElretiaBackend.retryUserRequest(
    request: UpdateProfileRequest,
    projectId: String
) {
    try {
        getSafeDevice(request.device.removeUserId)?.let {
            elretiaApi.updateProfile(projectId, request.copy(device = it))
            return
        }
        // A null device reaches here, and check(false) throws IllegalStateException, which the
        // catch turns into a queued retry.
        check(false) { "Device is not ready" }
    } catch (e: Exception) {
        // Sending failed; keep the original request queued for a later retry
        val entry = PairEntry(projectId, request)
        val type = Types.newParameterizedType(
            PairEntry::class.java,
            String::class.java,
            UpdateProfileRequest::class.java
        )
        val adapter: JsonAdapter<PairEntry<String, UpdateProfileRequest>> = moshi.adapter(type)
        storage.queueItem("users", entry, adapter)
    }
}
