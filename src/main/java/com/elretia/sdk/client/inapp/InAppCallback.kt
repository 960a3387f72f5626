package com.elretia.sdk.client.inapp

import com.elretia.sdk.model.internal.inapp.HideType

/**
 * Calls made by the displayed in-app message back into the SDK. Track and user-property payloads
 * arrive as raw JSON strings and are parsed by the implementer.
 */
interface InAppCallback {
    /**
     * Called when the user clicks on a link in the in-app message.
     * @param locationId The location ID associated with this in-app message.
     * @return The value returned by the click handler, or null if there is none.
     */
    fun onClick(
        locationId: String
    ): String?

    /**
     * Called when the in-app message is hidden.
     * @param hideType The type of hide action that occurred.
     */
    fun onHide(
        hideType: HideType
    )

    /**
     * Called when the user tracks an event in the in-app message.
     * @param eventName The name of the event.
     * @param eventPropertiesJson The properties of the event as a JSON string.
     */
    fun onTrack(
        eventName: String,
        eventPropertiesJson: String
    )

    /**
     * Called when the user sets user properties in the in-app message.
     * @param userPropertiesJson The user properties as a JSON string.
     */
    fun onSetUserProperties(
        userPropertiesJson: String
    )
}
