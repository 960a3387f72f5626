/*
 * Passes a car model record, all nine fields non-null, through an Android Parcel as an interleaved
 * sequence of strings and longs. writeToParcel and the Parcel constructor must use the same field
 * order. CREATOR exposes that constructor to the framework.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class CarModelDto(val englishName:String, val id:Long, val kindOf:String, val koreanName:String, val makerId:Long, val memo:String, val order:Long, val segment:String, val size:String):
    Parcelable {
    /**
     * Each string read uses !!, so a null string anywhere throws. Changing the read order would
     * misalign the data, for example reading id's long where kindOf's string was expected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(englishName)
        dest.writeLong(id)
        dest.writeString(kindOf)
        dest.writeString(koreanName)
        dest.writeLong(makerId)
        dest.writeString(memo)
        dest.writeLong(order)
        dest.writeString(segment)
        dest.writeString(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarModelDto> {
        override fun createFromParcel(parcel: Parcel): CarModelDto {
            return CarModelDto(parcel)
        }

        /**
         * The framework fills this array later, so each slot starts as null.
         */
        override fun newArray(size: Int): Array<CarModelDto?> {
            return arrayOfNulls(size)
        }
    }
}
