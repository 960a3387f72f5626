/*
 * Parcels a car maker's id, Korean name, import flag, sort value and optional image. The writer
 * and the constructor use the same field order.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class CarMaker(
    val id: Int,
    val koreanName: String,
    val import: Boolean,
    val sort: Int,
    val image:String?,
):Parcelable {
    /**
     * The `!!` throws if the parcel holds a null where koreanName is, though the writer always
     * writes a non-null String there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(koreanName)
        // The Boolean is stored as an Int, 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (import) 1 else 0)
        parcel.writeInt(sort)
        // writeString accepts null, so image needs no presence flag.
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarMaker> {
        override fun createFromParcel(parcel: Parcel): CarMaker {
            return CarMaker(parcel)
        }

        override fun newArray(size: Int): Array<CarMaker?> {
            return arrayOfNulls(size)
        }
    }
}
