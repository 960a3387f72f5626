/*
 * Carries a brand between Android components by writing its fields to a Parcel and reading them
 * back through CREATOR in the same sequence: id, memo, name, order.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class VBrand(
    val id: String,
    val memo: String,
    val name: String,
    val order: Long,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(memo)
        dest.writeString(name)
        dest.writeLong(order)
    }

    class Creator : Parcelable.Creator<VBrand> {
        /**
         * Reads must follow writeToParcel's order exactly, and a null string read here throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): VBrand {
            return VBrand(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readLong()!!
            )
        }

        override fun newArray(size: Int): Array<VBrand?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VBrand> = Creator()
    }
}
