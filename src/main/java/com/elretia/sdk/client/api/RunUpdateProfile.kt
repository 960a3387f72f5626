/*
 * Stamps the profile update with the current time, queues it with its project id under "users" in
 * storage, then hands three update steps to the worker group.
 */
package com.elretia.sdk.client.api

import com.elretia.sdk.model.internal.api.UpdateProfileRequest
import com.elretia.sdk.utils.PairEntry
import com.elretia.sdk.utils.moshi
import com.squareup.moshi.Types

internal suspend fun RetryElretiaBackend.runUpdateProfile(
    projectId: String,
    request: UpdateProfileRequest
) {
    request.timestamp = nowAsString
    storage.queueItem(
        "users",
        PairEntry(projectId, request),
        moshi.adapter(
            Types.newParameterizedType(
                PairEntry::class.java,
                String::class.java,
                UpdateProfileRequest::class.java
            )
        )
    )
    // Steps enter the channel in this order, but separate workers can run them at the same time.
    apiWorkGroup.dispatch(updateProfileStep1())
    apiWorkGroup.dispatch(updateProfileStep2())
    apiWorkGroup.dispatch(updateProfileStep3())
}
