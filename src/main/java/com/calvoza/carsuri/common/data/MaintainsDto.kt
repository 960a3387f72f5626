/*
 * Makes an entry with a nullable id, an optional MaintainGroupDto and a name Parcelable. The group
 * is written inline after its own presence flag, so the group's fields sit in the parcel between
 * id and name and must be read back in exactly that order.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class MaintainsDto(
    val id: Int?,
    val maintainGroup: MaintainGroupDto?,
    val name: String?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(id) }
        parcel.writeInt(if (maintainGroup==null) 0 else 1)
        // The group is written only when present, and the flag written just before tells the
        // reader whether to call MaintainGroupDto.createFromParcel.
        maintainGroup?.writeToParcel(parcel, flags)
        parcel.writeString(name)
    }

    class Creator:Parcelable.Creator<MaintainsDto> {
        override fun createFromParcel(parcel: Parcel): MaintainsDto {
            return MaintainsDto(
                id = if (parcel.readInt()==0) null else parcel.readInt(),
                maintainGroup = if (parcel.readInt()==0) null else MaintainGroupDto.createFromParcel(parcel),
                name = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MaintainsDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR: Parcelable.Creator<MaintainsDto> by Creator()

}
