/*
 * Makes a group with a nullable id, name and type Parcelable. The id is written as a 0/1 presence
 * flag and then its value, while name and type go through writeString and readString, which carry
 * null themselves.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class MaintainGroupDto(
    val id: Int?,
    val name: String?,
    val type: String?
):Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(id) }
        parcel.writeString(name)
        parcel.writeString(type)
    }

    class Creator:Parcelable.Creator<MaintainGroupDto> {
        override fun createFromParcel(parcel: Parcel): MaintainGroupDto {
            // Fields are read in write order, so a leading 0 leaves id null and the very next read
            // is name.
            return MaintainGroupDto(
                id = if (parcel.readInt()==0) null else parcel.readInt(),
                name = parcel.readString(),
                type = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MaintainGroupDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<MaintainGroupDto> by Creator()
}
