package com.elretia.sdk.model.internal.api

import com.elretia.sdk.model.internal.InAppCampaign

/**
 * The in-app campaigns a fetchCampaigns request may show.
 */
data class InAppCampaignRes(
    val campaigns: List<InAppCampaign>,
)
