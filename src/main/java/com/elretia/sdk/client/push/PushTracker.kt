/*
 * Turns a click on a push into a tracked Elretia event.
 */
package com.elretia.sdk.client.push

import android.content.Context
import com.elretia.sdk.Elretia
import com.elretia.sdk.model.internal.push.DeliveryData

/**
 * Reports clicks on Elretia notifications.
 */
internal object PushTracker {
    /**
     * Sends the "mkt_push_click" event with the campaign id of the clicked push.
     */
    @Suppress("UNUSED_PARAMETER")
    fun trackClick(context: Context, deliveryData: DeliveryData) {
        // The campaign id is sent under the mkt_campaign_id key; the context is never read, which
        // the Suppress annotation acknowledges.
        Elretia.track("mkt_push_click", mapOf("mkt_campaign_id" to deliveryData.campaignId))
    }
}
