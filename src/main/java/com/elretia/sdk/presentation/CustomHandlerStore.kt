/*
 * One process-wide slot; assigning clickHandler replaces any earlier handler.
 */
package com.elretia.sdk.presentation

import android.content.Context
import com.elretia.sdk.model.external.ElretiaClickEvent

/**
 * Holds the app's own click handler for Elretia messages, if it set one.
 */
object CustomHandlerStore {
    /**
     * Returns true when it handled the click, so the SDK opens nothing itself.
     */
    var clickHandler: ((Context, ElretiaClickEvent) -> Boolean)? = null

    /**
     * With no handler set this is false, so the click falls through to the SDK.
     */
    fun maybeHandleClick(context: Context, event: ElretiaClickEvent): Boolean =
        clickHandler?.invoke(context, event) ?: false
}
