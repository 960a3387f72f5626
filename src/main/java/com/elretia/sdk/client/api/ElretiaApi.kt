package com.elretia.sdk.client.api

import com.elretia.sdk.model.internal.api.DeviceReq
import com.elretia.sdk.model.internal.api.FetchCampaignReq
import com.elretia.sdk.model.internal.api.InAppCampaignRes
import com.elretia.sdk.model.internal.api.InAppCampaignSingleRes
import com.elretia.sdk.model.internal.api.IngestEventRequest
import com.elretia.sdk.model.internal.api.IngestRes
import com.elretia.sdk.model.internal.api.ServerResponse
import com.elretia.sdk.model.internal.api.UpdateProfileRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Every call is a suspend function, so each must run inside a coroutine; results come wrapped in
 * ServerResponse rather than as bare payloads. Retrofit makes the calls, relative to the server URL
 * that Elretia.init sets.
 */
internal interface ElretiaApi {

    @POST("v1/projects/{projectId}/users")
    suspend fun updateProfile(@Path("projectId") projectId: String, @Body request: UpdateProfileRequest): ServerResponse<IngestRes>

    @POST("v1/projects/{projectId}/events")
    suspend fun track(@Path("projectId") projectId: String, @Body request: IngestEventRequest): ServerResponse<IngestRes>

    @POST("v1/projects/{projectId}/devices")
    suspend fun updateDevice(@Path("projectId") projectId: String, @Body request: DeviceReq): ServerResponse<IngestRes>

    @POST("v1/campaigns")
    suspend fun fetchCampaigns(@Body request: FetchCampaignReq): ServerResponse<InAppCampaignRes>

    /**
     * Takes a campaignId separately from the request body; projectId is not a separate parameter
     * here.
     */
    @POST("v1/campaigns/{campaignId}")
    suspend fun fetchCampaign(@Path("campaignId") campaignId: String, @Body request: FetchCampaignReq): ServerResponse<InAppCampaignSingleRes>

    /**
     * Returns a bare Long, with no ServerResponse wrapper, so any failure surfaces as an
     * exception.
     */
    @GET("v1/time-offset")
    suspend fun getServerTimeOffset(): Long
}
