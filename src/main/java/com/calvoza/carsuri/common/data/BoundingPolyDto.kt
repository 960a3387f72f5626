/*
 * Holds a polygon as a list of VerticesDto entries.
 */
package com.calvoza.carsuri.common.data

data class BoundingPolyDto(
    val vertices: List<VerticesDto>
)
