/*
 * Suspends until the campaign deferred settles, returning its value, or throwing
 * CancellationException when the deferred was cancelled.
 */
package com.elretia.sdk.client.api

import com.elretia.sdk.model.internal.api.InAppCampaignSingleRes
import kotlinx.coroutines.CompletableDeferred

internal suspend fun RetryElretiaBackend.awaitCampaignResponse(
    deferredResponse: CompletableDeferred<InAppCampaignSingleRes>
): InAppCampaignSingleRes {
    return deferredResponse.await()
}
