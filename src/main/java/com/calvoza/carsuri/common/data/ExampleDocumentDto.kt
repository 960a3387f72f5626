/*
 * One document's image, cropped image, description and order values, every one of them nullable.
 */
package com.calvoza.carsuri.common.data

data class ExampleDocumentDto(
    val cropImage: String?,
    val image: String?,
    val imageDescription: String?,
    val order: Long?,
    val orderNumber: Long?
)
