/*
 * Wraps a single coupon id so it can travel in a Parcel, written and read as one long.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class CuUseDownloadCouponDto(
    val downloadCouponId: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(downloadCouponId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CuUseDownloadCouponDto> {
        override fun createFromParcel(parcel: Parcel): CuUseDownloadCouponDto {
            // Reads the long from the same position that writeToParcel wrote it, so any added
            // field must be written and read in the same order.
            return CuUseDownloadCouponDto(parcel.readLong())
        }

        override fun newArray(size: Int): Array<CuUseDownloadCouponDto?> {
            return arrayOfNulls(size)
        }
    }
}
