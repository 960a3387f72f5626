/*
 * Keeps the in-app logic apart from the display: the caller passes the html and five callbacks,
 * and the view invokes them as the message shows, is clicked, hides, tracks events or sets
 * properties.
 */
package com.elretia.sdk.domain.repository

import com.elretia.sdk.model.internal.inapp.HideType

/**
 * Shows an in-app message's html and reports what the user does with it through the callbacks.
 */
interface InAppView {
    fun show(
        html: String,
        onShow: () -> Unit,
        onClick: (actionFromHtml: String) -> String?,
        onHide: (hideType: HideType) -> Unit,
        onTrack: (eventName: String, eventPropertiesJson: Map<String, Any?>) -> Unit,
        onSetUserProperties: (userPropertiesJson: Map<String, Any?>) -> Unit
    )
}
