/*
 * Carries no data across a parcel: nothing is written and nothing is read, and each read yields a
 * new empty instance, so it can sit inside parcelled reservation data.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

/**
 * One inspection report of a reservation; the app reads none of its fields.
 */
class InspectionReportDto : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InspectionReportDto> {
        override fun createFromParcel(parcel: Parcel) = InspectionReportDto()

        override fun newArray(size: Int): Array<InspectionReportDto?> = arrayOfNulls(size)
    }
}
