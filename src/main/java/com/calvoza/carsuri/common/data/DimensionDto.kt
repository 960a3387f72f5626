/*
 * Carries a car's length, width and height as three ints and lets Android pass them through a
 * Parcel, writing and reading the fields in one fixed order.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 자동차 차종 - 치수
 */
/**
 * 자동차 크기 DTO
 */
data class DimensionDto(
    /** 전장 */
    val length: Int,
    /** 전폭 */
    val width: Int,
    /** 전고 */
    val height: Int,
) : Parcelable {

    /**
     * Reads length, width, then height, the same order writeToParcel writes them; changing either
     * order silently swaps the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(length)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DimensionDto> {
            override fun createFromParcel(parcel: Parcel): DimensionDto =
                DimensionDto(parcel)

            override fun newArray(size: Int): Array<DimensionDto?> =
                arrayOfNulls(size)
        }
    }
}
