/*
 * Writes a part record field by field into an Android Parcel and reads it back through the nested
 * Creator, which CREATOR exposes to the framework. The reader must consume values in exactly the
 * order writeToParcel emits them. Nullable numbers and nested objects carry a leading 0/1 flag,
 * while strings are written directly because a Parcel string can itself hold null.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PartsDto(
    val brand: PartsBrandDto?,
    val code: String?,
    val genuineCode: String?,
    val id: Int?,
    val image: String?,
    val latestIncomePrice: Int?,
    val manageCode: String?,
    val name: String?,
    val standPrice: Int?,
    val type: PartsTypeDto?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 marker means no brand; a 1 means the brand's own fields follow, which the Creator
        // reads back through the PartsBrandDto creator.
        if (brand == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            brand.writeToParcel(dest, flags)
        }
        dest.writeString(code)
        dest.writeString(genuineCode)
        // Example: id = 42 writes 1 then 42, while id = null writes only 0, so the reader must
        // check the flag before reading a value.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(image)
        if (latestIncomePrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(latestIncomePrice)
        }
        dest.writeString(manageCode)
        dest.writeString(name)
        if (standPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(standPrice)
        }
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            type.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<PartsDto> {
        override fun createFromParcel(parcel: Parcel): PartsDto {
            // Arguments are positional and read in write order; reordering either side shifts
            // every later field.
            return PartsDto(
                if (parcel.readInt() == 0) null else parcelableCreator<PartsBrandDto>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else PartsTypeDto.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PartsDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartsDto> = Creator()
    }
}
