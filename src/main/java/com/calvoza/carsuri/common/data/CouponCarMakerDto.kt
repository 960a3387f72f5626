/*
 * Lets a coupon-to-maker record be written to and rebuilt from an Android Parcel, using the same
 * presence-marker layout as the car record. Each nullable Int gets a 0 or 1 marker before its
 * value, and national is written directly, in the order createFromParcel reads them back.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class CouponCarMakerDto(
    val makerID: Int?,
    val national: String?,
    val sequence: Int?,
    val couponId: Int?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (makerID == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(makerID)
        }
        dest.writeString(national)
        // A null sequence writes only 0, so the next int read is couponId's marker; a sequence of
        // 3 writes 1 then 3.
        if (sequence == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sequence)
        }
        if (couponId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(couponId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponCarMakerDto> {
        /**
         * Arguments are read in the same order they were written, and each marker is checked
         * against 0 before its Int is read.
         */
        override fun createFromParcel(parcel: Parcel): CouponCarMakerDto {
            return CouponCarMakerDto(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<CouponCarMakerDto?> {
            return arrayOfNulls(size)
        }
    }
}
