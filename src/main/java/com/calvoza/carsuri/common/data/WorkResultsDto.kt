/*
 * Carries one result image entry (crop image, image, description and optional order) through
 * Android parcels, where writeToParcel and the creator must agree on field order and on how the
 * nullable order is encoded.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class WorkResultsDto(
    val cropImage: String?,
    val image: String?,
    val imageDescription: String?,
    val order: Int?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null directly, so only the Int needs a presence flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.cropImage)
        dest.writeString(this.image)
        dest.writeString(this.imageDescription)
        // presence flag followed by the value when set
        if (this.order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.order)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkResultsDto> =
            object : Parcelable.Creator<WorkResultsDto> {
                override fun createFromParcel(parcel: Parcel): WorkResultsDto {
                    // Named arguments are evaluated in the order written, matching the write
                    // order; for order 5 the parcel holds 1 then 5, for null only 0, so the second
                    // readInt is skipped.
                    return WorkResultsDto(
                        cropImage = parcel.readString(),
                        image = parcel.readString(),
                        imageDescription = parcel.readString(),
                        order = if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<WorkResultsDto?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
