/*
 * Bundles a limit with a list of members and parcels them, writing the list as its size followed
 * by each member inline.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class MemberListDto(
    val limit: Int,
    val memberList: MutableList<MemberDto>
):Parcelable {
    constructor(parcel: Parcel) : this(
        limit = parcel.readInt(),
        memberList = mutableListOf<MemberDto>().apply {
            // Reads the count written by writeToParcel, then rebuilds that many members in order,
            // and a count of 0 gives an empty list.
            repeat(parcel.readInt()) {
                add(MemberDto.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(limit)
        parcel.writeInt(memberList.size)
        // Each member writes into the same parcel, so the reader must consume them in list order.
        for (dto in memberList) dto.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberListDto> {
        override fun createFromParcel(parcel: Parcel): MemberListDto {
            return MemberListDto(parcel)
        }

        override fun newArray(size: Int): Array<MemberListDto?> {
            return arrayOfNulls(size)
        }
    }

}
