/*
 * Parcels a maker's names, images, nation, order and its list of CarModelDto entries. Nullable
 * numbers and the list carry a presence flag before their data. The models are written as a count
 * followed by each model inline, and each is rebuilt through CarModelDto.CREATOR. The reader must
 * consume the fields in exactly the order writeToParcel emits them.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class CarMakerDto(
    val emblemImage: String?,

    val englishName: String?,

    val id: Long?,

    val image1: String?,

    val image2: String?,

    val koreanName: String?,

    val models: List<CarModelDto>?,

    val national: String?,

    val order: Long?
):Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The count is read before any model so the list can be sized and the loop knows when
            // to stop. For two models the parcel holds 1, 2, model0, model1. An empty list is
            // written as 1, 0 and comes back as an empty list, not null.
            val size = parcel.readInt()
            val list = ArrayList<CarModelDto>(size)
            repeat(size) {
                list.add(CarModelDto.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    /**
     * Mirrors the constructor. A Long id or order is written as the flag and then an 8-byte long.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emblemImage)
        parcel.writeString(englishName)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(image1)
        parcel.writeString(image2)
        parcel.writeString(koreanName)
        if (models == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(models.size)
            for (model in models) {
                // Each model writes its own fields inline, in the same sequence that
                // CarModelDto.CREATOR expects.
                model.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(national)
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(order)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarMakerDto> {
        override fun createFromParcel(parcel: Parcel): CarMakerDto {
            return CarMakerDto(parcel)
        }

        override fun newArray(size: Int): Array<CarMakerDto?> {
            return arrayOfNulls(size)
        }
    }
}
