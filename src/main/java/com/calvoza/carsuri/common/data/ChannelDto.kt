/*
 * Parcelable channel entry. The nullable bind flag is stored as a presence int followed by a 0/1
 * value int, and the two strings follow in the same order on write and read.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class ChannelDto(
    val bind: Boolean?,
    val channel: String?,
    val name: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // 0: null, 그 외: 다음 int 값이 boolean
        parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Null writes only 0. True writes 1 then 1, and false writes 1 then 0, matching the
     * constructor's two reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        bind?.let {
            parcel.writeInt(1)
            parcel.writeInt(if( it) 1 else 0)
        } ?: run{
            parcel.writeInt(0)

        }
        parcel.writeString(channel)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChannelDto> {
        override fun createFromParcel(parcel: Parcel): ChannelDto {
            return ChannelDto(parcel)
        }

        override fun newArray(size: Int): Array<ChannelDto?> {
            return arrayOfNulls(size)
        }
    }
}
