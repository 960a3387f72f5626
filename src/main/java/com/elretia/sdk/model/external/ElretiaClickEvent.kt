package com.elretia.sdk.model.external

/**
 * A click on an Elretia message, offered to the app's click handler. value is the message's deep
 * link or URL, or null when it has neither.
 */
data class ElretiaClickEvent(
    val type: ElretiaCampaignType,
    val campaignId: String,
    val value: String?,
)
