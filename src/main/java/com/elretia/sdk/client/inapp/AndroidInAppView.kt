/*
 * Shows an in-app HTML message in a separate activity and routes its events back to the SDK. show
 * stores the caller's handlers and launches InAppMessageActivity with the HTML. A shown flag drops
 * any further show until onHide or resetIfNeeded clears it. InAppCallback events go to the stored
 * handlers, with JSON strings parsed into maps first.
 */
package com.elretia.sdk.client.inapp

import android.content.Intent
import com.elretia.sdk.client.CurrentActivityHolder
import com.elretia.sdk.domain.repository.InAppView
import com.elretia.sdk.model.internal.inapp.HideType
import com.elretia.sdk.utils.deserialize
import com.elretia.sdk.utils.logger
import com.elretia.sdk.utils.moshi
import com.squareup.moshi.Types

class AndroidInAppView : InAppView, InAppCallback {
    /**
     * Set by show and cleared by onHide or resetIfNeeded; while true, show returns without doing
     * anything.
     */
    private var isShown = false

    // Callback-related Variables that must be cleared when closing InApp View
    private var onShow: (() -> Unit)? = null
    private var onClick: ((String) -> String?)? = null
    private var onHide: ((HideType) -> Unit)? = null
    private var onTrack: ((String, Map<String, Any>) -> Unit)? = null
    private var onSetUserProperties: ((Map<String, Any?>) -> Unit)? = null

    companion object {
        private var instance: AndroidInAppView? = null
        /**
         * Creates the shared instance on the first call and returns that same instance afterwards,
         * so every caller reaches the same stored handlers.
         */
        fun getInstance() : AndroidInAppView {
            if (instance == null) {
                instance = AndroidInAppView()
            }
            return instance!!
        }
    }

    override fun show(
        html: String,
        onShow: () -> Unit,
        onClick: (actionFromHtml: String) -> String?,
        onHide: (hideType: HideType) -> Unit,
        onTrack: (eventName: String, eventPropertiesJson: Map<String, Any?>) -> Unit,
        onSetUserProperties: (userPropertiesJson: Map<String, Any?>) -> Unit
    ) {
        if (isShown) {
            return
        }
        isShown = true
        this.onShow = onShow
        this.onClick = onClick
        this.onHide = onHide
        this.onTrack = onTrack
        this.onSetUserProperties = onSetUserProperties
        // The HTML goes to InAppMessageActivity as the "htmlData" extra; REORDER_TO_FRONT brings
        // an already running instance of that activity forward instead of starting another.
        CurrentActivityHolder.useActivity {
            val intent = Intent(it, InAppMessageActivity::class.java)
            intent.putExtra("htmlData", html)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            it.startActivity(intent)
        }
    }


    fun onWebViewLoaded() {
        this.onShow?.invoke()
        // Clearing the handler after the call means it fires at most once for each show.
        this.onShow = null
    }

    fun resetIfNeeded() {
        // Does nothing unless a message is showing; otherwise it drops every stored handler and
        // allows the next show.
        if (!this.isShown) {
            return
        }
        this.onShow = null
        this.onClick = null
        this.onHide = null
        this.onTrack = null
        this.onSetUserProperties = null
        this.isShown = false
    }

    override fun onHide(hideType: HideType) {
        onHide?.invoke(hideType)
        onHide = null
        onShow = null
        isShown = false
        onClick = null
    }

    override fun onClick(
        locationId: String
    ): String? {
        // Returns null when no click handler is stored.
        return onClick?.invoke(locationId)
    }

    override fun onTrack(
        eventName: String,
        eventPropertiesJson: String
    ) {
        // Parses the JSON into a map with string keys; on bad JSON the error is logged and the
        // track handler is not called.
        try {
            val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
            val adapter = moshi.adapter<Map<String, Any>>(type)
            val eventProperties = eventPropertiesJson.deserialize(adapter)
            onTrack?.invoke(eventName, eventProperties)
        } catch (e: Exception) {
            logger.e(e) {
                "Error parsing event properties JSON: $eventPropertiesJson"
            }
        }
    }

    override fun onSetUserProperties(
        userPropertiesJson: String

    ) {
        // Parses the JSON the same way as onTrack; a parse failure is logged and the handler is
        // skipped.
        try {
            val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
            val adapter = moshi.adapter<Map<String, Any?>>(type)
            val userProperties = userPropertiesJson.deserialize(adapter)
            onSetUserProperties?.invoke(userProperties)
        } catch (e: Exception) {
            logger.e(e) {
                "Error parsing user properties JSON: $userPropertiesJson"
            }
        }
    }
}
