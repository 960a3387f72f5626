/*
 * Moves a version string, request id, timestamp and list of CuImageDto records through an Android
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because a Parcel records values but no field names.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class CuRecognitionCardDto(
    var version: String,
    var requestId: String,
    var timestamp: Long,
    var images: List<CuImageDto>
): Parcelable {
    /**
     * The list is read as a count, then that many image records, each parsed by CuImageDto's
     * creator. Both strings must be non-null, or !! throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        (parcel.readInt().let { i ->MutableList<CuImageDto>(i) { CuImageDto.CREATOR.createFromParcel(parcel) } })
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        parcel.writeString(requestId)
        parcel.writeLong(timestamp)
        // The count tells the reader how many records follow. For example, two images are written
        // as 2 and then two image records.
        parcel.writeInt(images.count())
        images.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CuRecognitionCardDto> {
        override fun createFromParcel(parcel: Parcel): CuRecognitionCardDto {
            return CuRecognitionCardDto(parcel)
        }

        override fun newArray(size: Int): Array<CuRecognitionCardDto?> {
            return arrayOfNulls(size)
        }
    }

}
