/*
 * Carries one shop's details between Android components as a Parcelable, with every field
 * nullable. The Parcel constructor reads fields in exactly the order writeToParcel writes them.
 * Nullable nested values and numbers are preceded by an int flag, 0 for null and 1 for present, so
 * the reader knows whether a payload follows. Changing the order or the flag scheme on only one
 * side shifts and corrupts every later field.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class ShopDto(
    val id: String?,
    val name: String?,
    val addr: String?,
    val location: ShopLocationDto?,
    val shopNumber: String?,
    val phoneNumber: String?,
    val imgUrl: String?,
    val orderTimes: List<LocalTime>?,
    val completeCount: Int?,
    val star: Int?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // A 0 flag means no location was written, so nothing more is consumed; otherwise the
            // location's own fields follow inline.
            if (it == 0) null
            else ShopLocationDto.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null
            else mutableListOf<LocalTime>().apply {
                // After the presence flag comes the element count, then each entry's data; for
                // example flag 1, count 2, then two entries.
                repeat(parcel.readInt()) {
                    add(LocalTime.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let {
            // A flag is needed because a bare int cannot express null: completeCount 5 is written
            // as 1 then 5, and null as just 0.
            if (it == 0) null
            else parcel.readInt()
        },
        parcel.readInt().let {
            if (it == 0) null
            else parcel.readInt()
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(addr)
        location?.run {
            parcel.writeInt(1)
            // Writes the location inline, matching the direct createFromParcel call in the reader,
            // so no class name is stored.
            writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(shopNumber)
        parcel.writeString(phoneNumber)
        parcel.writeString(imgUrl)
        orderTimes?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        completeCount?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: run {
            parcel.writeInt(0)
        }
        star?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopDto> {
        override fun createFromParcel(parcel: Parcel): ShopDto {
            return ShopDto(parcel)
        }

        override fun newArray(size: Int): Array<ShopDto?> {
            return arrayOfNulls(size)
        }
    }
}
