/*
 * Pairs a text value with a confidence score, a bounding polygon and sub-polygon vertices.
 */
package com.calvoza.carsuri.common.data

data class CreditCardNumberDto (
    val text : String,
    val confidence : Float,
    val boundingPoly : BoundingPolyDto,
    val subBoundingPolys : List<VerticesDto>
)
