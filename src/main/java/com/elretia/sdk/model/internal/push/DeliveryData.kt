package com.elretia.sdk.model.internal.push

import java.io.Serializable

/**
 * The campaign a push was delivered for; travels in the notification's intent.
 */
data class DeliveryData(val campaignId: String) : Serializable
