package com.elretia.sdk.model.internal.api

import com.elretia.sdk.model.internal.InAppCampaign
import com.squareup.moshi.JsonClass

/**
 * The campaign to show for a fetchCampaign request; null when there is none.
 */
@JsonClass(generateAdapter = true)
data class InAppCampaignSingleRes(
    val campaign: InAppCampaign?,
)
