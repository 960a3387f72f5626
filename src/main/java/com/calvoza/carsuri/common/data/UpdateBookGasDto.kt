/*
 * Holds a gas book entry update for Gson, which maps each property to the JSON key named in its
 * SerializedName. maintainsId, payMethod and putDate are non-null, while the rest may be null.
 */
package com.calvoza.carsuri.common.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateBookGasDto(
    @Expose @SerializedName("liter") val liter: Double?,
    @Expose @SerializedName("memo") val memo: String?,
    @Expose @SerializedName("mileage") val mileage: Int?,
    @Expose @SerializedName("maintainsId") val maintainsId: Int,
    @Expose @SerializedName("payMethod") val payMethod: String,
    @Expose @SerializedName("perLiter") val perLiter: Int?,
    @Expose @SerializedName("price") val price: Int?,
    @Expose @SerializedName("putDate") val putDate: String,
)
