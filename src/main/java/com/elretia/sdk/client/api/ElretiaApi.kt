package com.elretia.sdk.client.api

import com.elretia.sdk.model.internal.api.DeviceReq
import com.elretia.sdk.model.internal.api.FetchCampaignReq
import com.elretia.sdk.model.internal.api.FetchCampaignsReq
import com.elretia.sdk.model.internal.api.InAppCampaignRes
import com.elretia.sdk.model.internal.api.InAppCampaignSingleRes
import com.elretia.sdk.model.internal.api.IngestEventRequest
import com.elretia.sdk.model.internal.api.IngestRes
import com.elretia.sdk.model.internal.api.ServerResponse
import com.elretia.sdk.model.internal.api.UpdateProfileRequest

/**
 * Every call is a suspend function, so each must run inside a coroutine; results come wrapped in
 * ServerResponse rather than as bare payloads.
 */
internal interface ElretiaApi {

    suspend fun updateProfile(projectId: String, request: UpdateProfileRequest): ServerResponse<IngestRes>

    suspend fun track(projectId: String, request: IngestEventRequest): ServerResponse<IngestRes>

    suspend fun updateDevice(projectId: String, request: DeviceReq): ServerResponse<IngestRes>

    suspend fun fetchCampaigns(request: FetchCampaignsReq): ServerResponse<InAppCampaignRes>

    /**
     * Takes a campaignId separately from the request body; projectId is not a separate parameter
     * here.
     */
    suspend fun fetchCampaign(campaignId: String, request: FetchCampaignReq): ServerResponse<InAppCampaignSingleRes>

    /**
     * Returns a bare Long, with no ServerResponse wrapper, so any failure surfaces as an
     * exception.
     */
    suspend fun getServerTimeOffset(): Long
}
