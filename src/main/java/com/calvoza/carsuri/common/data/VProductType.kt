/*
 * Holds a product type record that can cross Android component boundaries as a Parcel. The
 * secondary constructor reads the fields back in exactly the order writeToParcel emits them.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class VProductType(
    val ddayPriority: Long, val duplicatable: Boolean,
    val explain: String, val id: String, val multipleItems: Boolean,
    val name: String, val order: Long, val view: Boolean
) : Parcelable {
    /**
     * The field order here must mirror writeToParcel. Any non-zero int comes back as true. The !!
     * calls assume no null string was written, which holds because every String property is
     * non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(ddayPriority)
        dest.writeInt(if (duplicatable) 1 else 0)
        dest.writeString(explain)
        dest.writeString(id)
        dest.writeInt(if (multipleItems) 1 else 0)
        dest.writeString(name)
        dest.writeLong(order)
        dest.writeInt(if (view) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VProductType> {
        override fun createFromParcel(parcel: Parcel): VProductType {
            return VProductType(parcel)
        }

        override fun newArray(size: Int): Array<VProductType?> {
            return arrayOfNulls(size)
        }
    }
}
