/*
 * Pairs a key with a value for reservation extras, read from JSON through Moshi and passed as a
 * Parcel with both strings in key-then-value order.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ReserveExtraDto (
    val key: String?,
    @Json(name = "val") val extraVal: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(extraVal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReserveExtraDto> {
            override fun createFromParcel(parcel: Parcel): ReserveExtraDto {
                return ReserveExtraDto(parcel)
            }

            override fun newArray(size: Int): Array<ReserveExtraDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
