/*
 * Carries a coupon whitelist record (three nullable integer ids, a status and four audit strings)
 * and lets Android pass it between components through a Parcel. A Parcel has no field names, so
 * writeToParcel and the Parcel constructor must keep the same field order. The CREATOR companion
 * rebuilds each instance through that constructor.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class CouponWhiteListDto(
    val id : Int?,
    val couponId : Int?,
    val whiteCouponId : Int?,
    val status : String?,
    val createdAt : String?,
    val createdBy : String?,
    val lastModifiedAt : String?,
    val lastModifiedBy : String?
) : Parcelable {
    // Each nullable Int is preceded by a flag: 0 for null, 1 for a value that follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes the three ids first and then the five strings, in the exact order the Parcel
     * constructor reads them. Reordering either side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only the 0 flag and no value. For example, id null and couponId 5 write
        // the ints 0, 1, 5, and the reader moves straight on to couponId after the 0.
        if (id == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (couponId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(couponId)
        }
        if (whiteCouponId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(whiteCouponId)
        }
        parcel.writeString(status)
        parcel.writeString(createdAt)
        parcel.writeString(createdBy)
        parcel.writeString(lastModifiedAt)
        parcel.writeString(lastModifiedBy)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponWhiteListDto> {
        override fun createFromParcel(parcel: Parcel): CouponWhiteListDto {
            return CouponWhiteListDto(parcel)
        }

        override fun newArray(size: Int): Array<CouponWhiteListDto?> {
            return arrayOfNulls(size)
        }
    }
}
