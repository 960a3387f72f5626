/*
 * Maps an address addition to a single Elretia "add_address" event carrying no parameters.
 */
package com.calvoza.carsuri.common.service

import com.calvoza.carsuri.common.data.MemberAddressDto

class AddAddressTrackingEvent(memberAddress: MemberAddressDto) : TrackingEvent {
    override fun toProviderTrackingEventList(): List<ProviderTrackingEvent> {
        return listOf(ElretiaTrackingEvent("add_address"))
    }
}
