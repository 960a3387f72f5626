/*
 * Builds the log text for a single campaign fetch lazily, with the request rendered through its
 * toString.
 */
package com.elretia.sdk.client.api

import com.elretia.sdk.model.internal.api.FetchCampaignReq

private class FetchCampaignMessage(
    private val campaignId: String,
    private val request: FetchCampaignReq
) : () -> String {
    override fun invoke(): String {
        return "fetching campaign, campaignId: $campaignId, request: $request"
    }
}
