/*
 * Reports a named revenue amount to Elretia together with the non-null builder properties.
 */
package com.calvoza.carsuri.common.service

import com.elretia.sdk.Elretia

class ElretiaRevenueTrackingEvent(private val rawEventName: String, private val revenue: Double) : BaseElretiaTrackingEvent() {
    override fun track() {
        Elretia.trackRevenue(rawEventName, revenue, buildProp())
    }
}
