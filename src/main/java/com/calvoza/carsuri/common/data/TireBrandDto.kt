/*
 * Holds one tire brand entry (ids, Korean and English names, the national field and a sort order)
 * and makes it Parcelable. writeToParcel emits five strings and then the order, and the Parcel
 * constructor reads them back in that same sequence, so adding or reordering a field needs the
 * same change on both sides.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class TireBrandDto(
    val id: String?,
    val brandId: String?,
    val koreanName: String?,
    val englishName: String?,
    val national: String?,
    val order: Int?
): Parcelable{
    /**
     * An order of 7 is read as marker 1 followed by 7. A marker of 0 gives null and stops reading
     * there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(brandId)
        parcel.writeString(koreanName)
        parcel.writeString(englishName)
        parcel.writeString(national)
        // Presence marker (0 = null, 1 = present) followed by the value
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TireBrandDto> {
        override fun createFromParcel(parcel: Parcel): TireBrandDto {
            return TireBrandDto(parcel)
        }

        override fun newArray(size: Int): Array<TireBrandDto?> {
            return arrayOfNulls(size)
        }
    }

}
