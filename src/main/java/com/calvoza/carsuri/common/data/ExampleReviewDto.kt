/*
 * Bundles a required car and order number with optional example, products, reserve and review
 * data.
 */
package com.calvoza.carsuri.common.data

data class ExampleReviewDto(
    val car: CarDto,
    val example: ExampleDto?,
    val orderNumber: Int,
    val products: List<ProductDto>?,
    val reserve: ReviewReserveDto?,
    val review: ReviewDto?
)
