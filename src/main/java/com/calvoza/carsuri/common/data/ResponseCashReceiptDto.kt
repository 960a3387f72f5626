/*
 * Holds a cash receipt response with a nullable success flag and a nullable message.
 */
package com.calvoza.carsuri.common.data

data class ResponseCashReceiptDto(
    val success:Boolean?,
    val message: String?
)
