/*
 * Sends each event to Adbrix under its raw name, after a debug log, with the event's built
 * properties or null when it has none.
 */
package com.calvoza.carsuri.common.service

import com.igaworks.adbrix.Adbrix
import timber.log.Timber

object AnalyticsServiceImpl : AnalyticsService {
    override fun logEvent(event: AnalyticsEvent) {
        val properties = event.buildProperties()?.build()
        Timber.d("rawEvent: %s, properties: %s", event.rawEvent, properties)
        Adbrix.getInstance().logEvent(event.rawEvent, properties)
    }
}
