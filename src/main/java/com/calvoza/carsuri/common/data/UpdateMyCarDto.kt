/*
 * Holds car-update fields, each bound to a JSON key by Gson's SerializedName and each nullable, so
 * an instance can carry only the values it sets. The secondary constructors build such partial
 * instances, passing null for the other slots.
 */
package com.calvoza.carsuri.common.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateMyCarDto(
    @SerializedName("carId")
    @Expose
    val carId: Int?,
    @SerializedName("carNumber")
    @Expose
    val carNumber: String?,
    @SerializedName("gasMileage")
    @Expose
    val gasMileage: Double?,
    @SerializedName("image")
    @Expose
    val image: String?,
    @SerializedName("cropImage")
    @Expose
    val cropImage: String?,
    @SerializedName("lastEngineOilDate")
    @Expose
    val lastEngineOilDate: String?,
    @SerializedName("lastEngineOilMileage")
    @Expose
    val lastEngineOilMileage: Int?,
    @SerializedName("mileage")
    @Expose
    val mileage: Int?,
    @SerializedName("nickname")
    @Expose
    val nickname: String?,
    @SerializedName("tireSize")
    @Expose
    val tireSize: String?,
    @SerializedName("roilCarId")
    @Expose
    val roilCarId: Int?
) {

    constructor(
        carId: Int,
        lastEngineOilDate: String,
        mileage: Int
    ) : this(
        null,
        null,
        null,
        null,
        null,
        lastEngineOilDate,
        mileage,
        null,
        null,
        null,
        null,
    )

    /**
     * Builds an instance whose only non-null field is roilCarId, the last positional argument; the
     * ten other fields are null.
     */
    constructor(
        roilCarId: Int
    ) : this(
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        roilCarId,
    )
}
