/*
 * Sends the reservation's products as an Elretia purchase, where the total counts only settlements
 * whose result is "COMPLETE" and no settlements give 0.
 */
package com.calvoza.carsuri.common.service

import com.calvoza.carsuri.common.data.ReserveDto
import com.elretia.sdk.Elretia

class ElretiaPurchaseTrackingEvent(private val reserveDto: ReserveDto) : BaseElretiaTrackingEvent() {
    init {
        this.mainProduct(reserveDto)
    }

    override fun track() {
        val payTotal = reserveDto.settlements?.sumOf {
            if(it.result == "COMPLETE") it.amount else 0
        } ?: 0

        Elretia.trackPurchase(payTotal, buildProp())
    }
}
