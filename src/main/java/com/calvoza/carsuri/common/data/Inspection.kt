/*
 * Parcels the validity dates as strings and the history as a plain list of its registration dates,
 * because History itself is not Parcelable. Reading the parcel rebuilds one History per date.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The car's periodic inspection: the current validity period and past inspections, oldest first.
 */
data class Inspection(
    val validityStartDate: String?,
    val validityEndDate: String?,
    val history: List<History>?
) : Parcelable {

    data class History(val registrationDate: String)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(validityStartDate)
        parcel.writeString(validityEndDate)
        /**
         * A null history is written as a null value and comes back null, not empty; an empty list
         * comes back empty.
         */
        parcel.writeValue(history?.map { it.registrationDate })
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Inspection> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Inspection = Inspection(
            parcel.readString(),
            parcel.readString(),
            (parcel.readValue(Inspection::class.java.classLoader) as List<String>?)?.map { History(it) }
        )

        override fun newArray(size: Int): Array<Inspection?> = arrayOfNulls(size)
    }
}
