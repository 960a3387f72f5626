/*
 * Carries a list of URL strings and an index through an Android Parcel, writing the list before
 * the index and reading them back in that order.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class GalleryDto(
    val url: List<String>,
    val index: Int,
) :
    Parcelable {
    /**
     * The cast to List<String> throws if createStringArrayList returns null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList() as List<String>,
        parcel.readInt()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(url)
        parcel.writeInt(index)
    }

    companion object CREATOR : Parcelable.Creator<GalleryDto> {
        override fun createFromParcel(parcel: Parcel): GalleryDto {
            return GalleryDto(parcel)
        }

        override fun newArray(size: Int): Array<GalleryDto?> {
            return arrayOfNulls(size)
        }
    }
}
