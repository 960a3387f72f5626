/*
 * Reports a single product view to Elretia only, as an mkt_product_view event built from that
 * product.
 */
package com.calvoza.carsuri.common.service

import com.calvoza.carsuri.common.data.ReserveProductDto

class ViewMainProductDetailTrackingEvent(
    private val reserveProduct: ReserveProductDto
) : TrackingEvent {
    override fun toProviderTrackingEventList() = listOf(
        ElretiaTrackingEvent("mkt_product_view").mainProduct(reserveProduct)
    )
}
