/*
 * Contract for a logged event: a raw name plus optional properties, null unless overridden.
 */
package com.calvoza.carsuri.common.service

interface AnalyticsEvent {
    val rawEvent: String
    fun buildProperties(): AnalyticsProperties? = null
}
