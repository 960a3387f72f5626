package com.calvoza.carsuri.common.data

/**
 * The recognition result for one submitted image: inferResult is "SUCCESS" when the card was read,
 * and creditCard then holds its number and expiry.
 */
data class ImageDto(
    val inferResult: String,
    val creditCard: CreditCardDto
)
