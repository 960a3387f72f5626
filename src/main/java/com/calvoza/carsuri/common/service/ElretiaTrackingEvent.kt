/*
 * Generic Elretia event, sent under its raw name with the non-null builder properties.
 */
package com.calvoza.carsuri.common.service

import com.elretia.sdk.Elretia

class ElretiaTrackingEvent(private val rawEventName: String) : BaseElretiaTrackingEvent() {
    override fun track() {
        Elretia.track(rawEventName, buildProp())
    }
}
