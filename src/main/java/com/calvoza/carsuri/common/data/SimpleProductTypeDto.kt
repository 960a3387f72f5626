package com.calvoza.carsuri.common.data

/**
 * A product type of a progressing reservation; id is the type key such as "engine_oil".
 */
data class SimpleProductTypeDto(
    val id: String
)
