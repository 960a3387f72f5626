/*
 * Calls Elretia logout; no builder properties are sent.
 */
package com.calvoza.carsuri.common.service

import com.elretia.sdk.Elretia

class ElretiaSignOutTrackingEvent : BaseElretiaTrackingEvent(){
    override fun track() {
        Elretia.logout()
    }
}
