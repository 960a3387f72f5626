/*
 * Carries one result's created text, image URL and message through Android parcels, writing the
 * three nullable strings in a fixed order that the creator reads back in the same order.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class WorkResultDto(
    val created: String?,
    val imageUrl: String?,
    val message: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the reads in createFromParcel; reordering or adding a field on only
     * one side shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.created)
        dest.writeString(this.imageUrl)
        dest.writeString(this.message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkResultDto> =
            object : Parcelable.Creator<WorkResultDto> {
                override fun createFromParcel(parcel: Parcel): WorkResultDto {
                    return WorkResultDto(
                        created = parcel.readString(),
                        imageUrl = parcel.readString(),
                        message = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<WorkResultDto?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
