/*
 * SubModelDto describes a sub-model by English and Korean names, an id, a production date range
 * and its parent ModelDto, and is passed around as a Parcelable. The strings go straight through
 * writeString, while id and model each get a leading 0/1 presence flag. createFromParcel reads the
 * same sequence back.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class SubModelDto(
    val englishName: String?,
    val id: Int?,
    val koreanName: String?,
    val productionDateFrom: String?,
    val productionDateTo: String?,
    val model: ModelDto?
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(englishName)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(koreanName)
        parcel.writeString(productionDateFrom)
        parcel.writeString(productionDateTo)
        // The parent model is written inline through its own writeToParcel, so its fields sit
        // between this object's fields in the parcel.
        if (model == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubModelDto> {
        override fun createFromParcel(parcel: Parcel): SubModelDto {
            // The read order must stay name, id flag and value, three strings, then model flag and
            // value, matching writeToParcel exactly.
            return SubModelDto(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ModelDto.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SubModelDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubModelDto> = Creator()
    }
}
