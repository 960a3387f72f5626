/*
 * Parcels carry nothing for this type: writeToParcel writes no bytes and createFromParcel reads
 * none, returning a fresh empty instance, so the two stay in step.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The engine-oil logic data of a reservation; the app reads none of its fields.
 */
class AutoupCarPoolDto : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AutoupCarPoolDto> {
        override fun createFromParcel(parcel: Parcel) = AutoupCarPoolDto()

        override fun newArray(size: Int): Array<AutoupCarPoolDto?> = arrayOfNulls(size)
    }
}
