/*
 * Fetches one campaign and settles the shared deferred: present data runs onSuccess and then
 * completes it, while null data or any exception cancels it.
 */
package com.elretia.sdk.client.api

import com.elretia.sdk.model.internal.api.FetchCampaignReq
import com.elretia.sdk.model.internal.api.InAppCampaignSingleRes
import kotlinx.coroutines.CompletableDeferred

internal suspend fun RetryElretiaBackend.fetchCampaignResponse(
    campaignId: String,
    request: FetchCampaignReq,
    onSuccess: (InAppCampaignSingleRes) -> Unit,
    deferredResponse: CompletableDeferred<InAppCampaignSingleRes>
) {
    try {
        val campaignRes = elretiaApi.fetchCampaign(campaignId, request)
        // The return inside let exits the whole function, so the cancel below runs only for null
        // data.
        campaignRes.data?.let {
            onSuccess(it)
            deferredResponse.complete(it)
            return
        }
        deferredResponse.cancel()
    } catch (e: Exception) {
        deferredResponse.cancel()
    }
}
