/*
 * Wraps a list of FixEventItemDto entries as one data value.
 */
package com.calvoza.carsuri.common.data

data class FixEventDto(
    val events: List<FixEventItemDto>,
)
