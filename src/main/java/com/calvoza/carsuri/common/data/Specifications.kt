/*
 * All nineteen fields go through one list, values(), whose order is the constructor's order. Each
 * is written with writeValue, so a missing value travels as null, and createFromParcel reads
 * nineteen values back and casts them by position.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A registered car's specifications flattened for display (MyCarUseCase builds it from MyCar's
 * Spec and car fields). Every value may be missing.
 */
data class Specifications(
    val length: Int?,
    val width: Int?,
    val height: Int?,
    val engineName: String?,
    val cc: Int?,
    val maxPower: Int?,
    val maxRpm: Int?,
    val fuel: String?,
    val powerTrain: String?,
    val weight: Int?,
    val maxLoadWeight: Int?,
    val seats: Int?,
    val frontTireSize: String?,
    val rearTireSize: String?,
    val mileageRatio: Double?,
    val shapeCategory: String?,
    val exteriorColor: String?,
    val modelType: String?,
    val useType: String?
) : Parcelable {

    /**
     * This order must match the constructor, since createFromParcel passes v[0] to v[18] by
     * position; mileageRatio at index 14 is the only Double.
     */
    private fun values(): List<Any?> = listOf(
        length, width, height, engineName, cc, maxPower, maxRpm, fuel, powerTrain, weight,
        maxLoadWeight, seats, frontTireSize, rearTireSize, mileageRatio, shapeCategory,
        exteriorColor, modelType, useType
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        values().forEach { parcel.writeValue(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Specifications> {
        override fun createFromParcel(parcel: Parcel): Specifications {
            // Every cast is to a nullable type, so a car with no specs round-trips as nineteen
            // nulls; a value of the wrong boxed type at any index throws ClassCastException.
            val v = List(19) { parcel.readValue(Specifications::class.java.classLoader) }
            return Specifications(
                v[0] as Int?, v[1] as Int?, v[2] as Int?, v[3] as String?, v[4] as Int?,
                v[5] as Int?, v[6] as Int?, v[7] as String?, v[8] as String?, v[9] as Int?,
                v[10] as Int?, v[11] as Int?, v[12] as String?, v[13] as String?, v[14] as Double?,
                v[15] as String?, v[16] as String?, v[17] as String?, v[18] as String?
            )
        }

        override fun newArray(size: Int): Array<Specifications?> = arrayOfNulls(size)
    }
}
