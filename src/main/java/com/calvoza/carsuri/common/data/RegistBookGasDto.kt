/*
 * Holds a fuel record as JSON fields that Gson maps through fixed key names.
 */
package com.calvoza.carsuri.common.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName repeats its property name, so JSON keys stay fixed if fields get renamed,
 * for example by minification. Every field has Expose, so none is dropped when Gson excludes
 * unexposed fields.
 */
data class RegistBookGasDto(
    @Expose
    @SerializedName("myCarId")
    val myCarId: Int?,
    @Expose
    @SerializedName("liter")
    val liter: Double?,
    @Expose
    @SerializedName("maintainsId")
    val maintainsId: Int,
    @Expose
    @SerializedName("memo")
    val memo: String?,
    @Expose
    @SerializedName("mileage")
    val mileage: Int?,
    @Expose
    @SerializedName("payMethod")
    val payMethod: String,
    @Expose
    @SerializedName("perLiter")
    val perLiter: Int?,
    @Expose
    @SerializedName("price")
    val price: Int?,
    @Expose
    @SerializedName("putDate")
    val putDate: String
)
