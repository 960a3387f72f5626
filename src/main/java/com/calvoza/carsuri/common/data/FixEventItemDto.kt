/*
 * Holds an event's radius, background color, two descriptions and URLs.
 */
package com.calvoza.carsuri.common.data

data class FixEventItemDto(
    val radius: Int,
    val backgroundColor: String,
    val subDesc: String,
    val mainDesc: String,
    val urlIcon: String,
    val urlClick: String,
)
