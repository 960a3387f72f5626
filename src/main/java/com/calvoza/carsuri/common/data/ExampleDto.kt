/*
 * Groups nullable documents, image URL, message, order number and registDatetime for one example.
 */
package com.calvoza.carsuri.common.data

data class ExampleDto(
    val documents: List<ExampleDocumentDto>?,
    val imageUrl: String?,
    val message: String?,
    val orderNumber: Int?,
    val registDatetime: String?
)
