/*
 * Holds one reservation's id, tire work state, tire products and attention message.
 */
package com.calvoza.carsuri.common.data

data class OrderReservationDto(
    val id: String,
    val workState: TireState,
    val simpleTireProducts: List<TireProductDto>,
    val attentionMessage: String,
)
