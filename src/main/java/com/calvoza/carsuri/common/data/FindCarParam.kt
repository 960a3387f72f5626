/*
 * Carries a car number and an owner name through an Android Parcel as two strings written and read
 * in the same order.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class FindCarParam(
    val carNumber: String,
    val ownerName: String,
) :
    Parcelable {
    /**
     * Both reads use !!, so a Parcel holding a null string here throws instead of yielding a null
     * field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carNumber)
        parcel.writeString(ownerName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FindCarParam> {
        override fun createFromParcel(parcel: Parcel): FindCarParam {
            return FindCarParam(parcel)
        }

        override fun newArray(size: Int): Array<FindCarParam?> {
            return arrayOfNulls(size)
        }
    }
}
