/*
 * Logging contract whose shared INSTANCE is always the singleton implementation object.
 */
package com.calvoza.carsuri.common.service

interface AnalyticsService {
    fun logEvent(event: AnalyticsEvent)

    companion object {
        val INSTANCE: AnalyticsService = AnalyticsServiceImpl
    }
}
