/*
 * Lazily builds the log text for a bulk campaign fetch from the request's toString.
 */
package com.elretia.sdk.client.api

import com.elretia.sdk.model.internal.api.FetchCampaignReq

private class FetchCampaignsMessage(private val request: FetchCampaignReq) : () -> String {
    override fun invoke(): String {
        return "fetching campaigns, request: $request"
    }
}
