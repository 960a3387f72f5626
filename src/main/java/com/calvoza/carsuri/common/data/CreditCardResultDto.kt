/*
 * Groups the card number and valid-thru fields; either of them may be null.
 */
package com.calvoza.carsuri.common.data

data class CreditCardResultDto (
    val number : CreditCardNumberDto?,
    val validThru : CreditCardNumberDto?
)
