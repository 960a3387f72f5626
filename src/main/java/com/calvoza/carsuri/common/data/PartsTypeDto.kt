/*
 * Writes a part type's id and name into a Parcel and restores them through Creator, which is
 * exposed as CREATOR.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class PartsTypeDto(
    val id: String?,
    val name: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<PartsTypeDto> {
        /**
         * Reads the two strings in the same order writeToParcel wrote them; a null id or name
         * comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): PartsTypeDto {
            return PartsTypeDto(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PartsTypeDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartsTypeDto> = Creator()
    }
}
