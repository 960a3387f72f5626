/*
 * Holds a purchase result; every field is nullable and has no default, so callers must pass each
 * one.
 */
package com.calvoza.carsuri.common.data

data class ResponsePurchaseUserDto(
    val message:String?,
    val paymentMobileUrl:String?,
    val paymentNumber:Int?,
    val paymentUrl:String?,
    val success:Boolean?

)
