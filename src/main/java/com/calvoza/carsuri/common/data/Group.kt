/*
 * Carries a group's id, name, view flag and registDatetime through an Android Parcel, field by
 * field in one fixed order that the constructor mirrors.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class Group(
    val id: Long,
    val name: String,
    val view: Boolean,
    val registDatetime: String,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        // view is stored as an Int, 1 for true and 0 for false; the constructor reads any nonzero
        // value back as true.
        parcel.writeInt(if (view) 1 else 0)
        parcel.writeString(registDatetime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Group> {
        override fun createFromParcel(parcel: Parcel): Group {
            return Group(parcel)
        }

        override fun newArray(size: Int): Array<Group?> {
            return arrayOfNulls(size)
        }
    }
}
