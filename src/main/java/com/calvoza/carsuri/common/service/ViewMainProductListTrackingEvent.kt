/*
 * Reports a viewed product list to Elretia only, as one product_list_view event built from the
 * whole list.
 */
package com.calvoza.carsuri.common.service

import com.calvoza.carsuri.common.data.ReserveProductDto

class ViewMainProductListTrackingEvent(
    private val reserveProducts: List<ReserveProductDto>
) : TrackingEvent {
    override fun toProviderTrackingEventList() = listOf(
        ElretiaTrackingEvent("product_list_view").mainProduct(reserveProducts)
    )
}
