/*
 * Holds one review image record and parcels it. ReviewDto writes these records inline inside its
 * own parcel and reads them back through CREATOR. Strings are written directly and may be null,
 * while each Long is preceded by a 0/1 presence marker.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class ReviewImgDto(
    val created: String?,
    val createdBy: String?,
    val imgurl: String?,
    val orderNumber: Long?,
    val seq: Long?
) : Parcelable {
    /**
     * Reads fields back in write order: three strings, then a marker for each of orderNumber and
     * seq, where 0 yields null without reading a long.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.created)
        parcel.writeString(this.createdBy)
        parcel.writeString(this.imgurl)
        parcel.writeInt(if (this.orderNumber == null) 0 else 1)
        this.orderNumber?.let { parcel.writeLong(it) }
        parcel.writeInt(if (this.seq == null) 0 else 1)
        this.seq?.let { parcel.writeLong(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReviewImgDto> {
            override fun createFromParcel(parcel: Parcel): ReviewImgDto {
                return ReviewImgDto(parcel)
            }

            override fun newArray(size: Int): Array<ReviewImgDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
