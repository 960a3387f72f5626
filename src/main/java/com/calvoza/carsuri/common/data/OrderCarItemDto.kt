/*
 * Pairs a tire standard id with a count and parcels them as a String followed by an Int.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OrderCarItemDto(
    val tireStandardId: String,
    val count: Int
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<OrderCarItemDto> = object: Parcelable.Creator<OrderCarItemDto> {
            override fun createFromParcel(parcel: Parcel): OrderCarItemDto {
                // The id must be read before the count, matching writeToParcel. If the parcel
                // holds a null string here, the !! throws instead of building an item.
                return OrderCarItemDto(tireStandardId = parcel.readString()!!, count = parcel.readInt())
            }

            override fun newArray(size: Int): Array<OrderCarItemDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tireStandardId)
        dest.writeInt(count)
    }

}
