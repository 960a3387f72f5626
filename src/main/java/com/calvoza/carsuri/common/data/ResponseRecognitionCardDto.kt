/*
 * Holds a versioned, timestamped list of images; only images lacks a default and must be supplied.
 */
package com.calvoza.carsuri.common.data

data class ResponseRecognitionCardDto(
    val version: String = "",
    val requestId: String = "",
    val timestamp: Long = 0L,
    val images: List<ImageDto>
)
