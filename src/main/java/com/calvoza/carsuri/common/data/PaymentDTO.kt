/*
 * Holds one payment order (vehicle, address, selected products and packages, reservation date,
 * price figures and contact details) and lets it pass between Android components as a Parcelable.
 * deepCopy gives a separate copy that can be changed without touching the original.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcelable

import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/**
 * The generated Parcelable code writes and reads every primary constructor property, so each
 * nested DTO type must be one Parcelize can handle.
 */
@Parcelize
data class PaymentDTO (
    var myCarNewInfoDto: MyCarNewInfoDto? = null,
    var defaultAddressDto: DefaultAddressDto? = null,
    var productIds: ArrayList<ReserveProductDto> = arrayListOf(),
    val packageIds: ArrayList<AddPackageDto> = arrayListOf(),
    var reservationDate: ReservationDateDto? = null,

    var totalPrice: Int = 0,
    var discountPrice: Int = 0,
    var paymentPrice: Int = 0,

    var phoneNumber: String = "",
    var name: String = "",
    var requestComment: String = "",
    var paymentMethod: String = "",

    var runoilAceessRoute: String = "",


    ) : Parcelable {
    // Copies the whole object graph by a JSON round trip
    fun deepCopy(): PaymentDTO {
        val gson = Gson()
        val json = gson.toJson(this)
        // fromJson builds new lists and nested objects, so later edits to the copy's lists do not
        // reach the original.
        return gson.fromJson(json, PaymentDTO::class.java)
    }
}
