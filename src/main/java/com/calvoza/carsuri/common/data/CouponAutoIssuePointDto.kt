/*
 * Parcelable coupon auto-issue point record. The nullable sequence and the nested couponInService
 * each sit behind a presence int, 1 for present and 0 for null. The nested object is written
 * inline through its own writeToParcel and read back through its CREATOR, so its fields lie inside
 * this parcel. Four strings follow, and read order must match write order exactly.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class CouponAutoIssuePointDto (
    val sequence: Long?,
    val couponInService: CouponInServiceDto?,
    val point: String?,
    val explain: String?,
    val created:String?,
    val lastModified:String?,

    ) :Parcelable{
    /**
     * Each presence flag is read first, and the value is read only when the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if(it == 0) null else parcel.readLong() },
        parcel.readInt().let { if(it == 0) null else CouponInServiceDto.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        sequence?.let {
            parcel.writeInt(1)
            parcel.writeLong(sequence)
        } ?: run{
            parcel.writeInt(0)
        }
        // Writing inline rather than with writeParcelable stores no class name, which matches the
        // direct createFromParcel read.
        couponInService?.let {
            parcel.writeInt(1)
            couponInService.writeToParcel(parcel, flags)
        } ?: run{
            parcel.writeInt(0)
        }
        parcel.writeString(point)
        parcel.writeString(explain)
        parcel.writeString(created)
        parcel.writeString(lastModified)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponAutoIssuePointDto> {
        override fun createFromParcel(parcel: Parcel): CouponAutoIssuePointDto {
            return CouponAutoIssuePointDto(parcel)
        }

        override fun newArray(size: Int): Array<CouponAutoIssuePointDto?> {
            return arrayOfNulls(size)
        }
    }
}
