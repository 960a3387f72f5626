/*
 * Formats the timeout log line for one campaign fetch, naming the campaign id and the request's
 * toString output.
 */
package com.elretia.sdk.client.api

import com.elretia.sdk.model.internal.api.FetchCampaignReq

private class FetchCampaignTimeoutMessage(
    private val campaignId: String,
    private val request: FetchCampaignReq
) : () -> String {
    override fun invoke(): String {
        return "fetchCampaign timed out for campaignId: $campaignId, request: $request"
    }
}
