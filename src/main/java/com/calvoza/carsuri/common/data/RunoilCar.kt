/*
 * Parcels id, name and powerSource in that order and reads them back in the same order.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The runoil service's model of a car, to which a registered car is mapped for bookings.
 */
data class RunoilCar(
    val id: Int,
    val name: String,
    val powerSource: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(powerSource)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RunoilCar> {
        override fun createFromParcel(parcel: Parcel): RunoilCar =
            RunoilCar(parcel.readInt(), parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int): Array<RunoilCar?> = arrayOfNulls(size)
    }
}
