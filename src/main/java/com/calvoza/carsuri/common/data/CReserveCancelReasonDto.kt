/*
 * Immutable cancel-reason record pairing a required message with an optional type.
 */
package com.calvoza.carsuri.common.data

data class CReserveCancelReasonDto(
    val cancelType : String? = null,
    val message : String
)
