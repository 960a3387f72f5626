/*
 * Holds a car model record that can travel in an Android Parcel. writeToParcel writes the fields
 * in a fixed order, putting an int flag before each nullable Int and before the nested maker.
 * createFromParcel reads them back in that same order, so the two methods must change together.
 * koreanName is read back with !!.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class ModelDto constructor(
    val englishName: String?,
    val id: Int?,
    val kindOf: String?,
    val koreanName: String,
    val makerId: Int?,
    val memo: String?,
    val order: Int?,
    val segment: String?,
    val size: String?,
    val maker: CarMakerDto2?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ModelDto> {
        override fun createFromParcel(parcel: Parcel): ModelDto {
            // Arguments follow the constructor order, which matches the write order; moving any
            // read shifts every read after it.
            return ModelDto(
                parcel.readString(),
                parcel.readInt().let { flag ->
                    when (flag) {
                        // For example, id 7 was written as 1 then 7, so flag 1 leads to reading 7;
                        // a null id wrote only 0, so no value is read.
                        0 -> null
                        else -> parcel.readInt()
                    }
                },
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt().let { flag ->
                    when (flag) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                },
                parcel.readString(),
                parcel.readInt().let { flag ->
                    when (flag) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    // A non-zero flag means the maker's fields follow inline, and CarMakerDto2's
                    // creator reads them from the current parcel position.
                    when (it) {
                        0 -> null
                        else -> CarMakerDto2.CREATOR.createFromParcel(parcel)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ModelDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings need no flag because writeString and readString keep null themselves.
        dest.writeString(englishName)

        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        id?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run { dest.writeInt(0) }

        dest.writeString(kindOf)
        dest.writeString(koreanName)

        makerId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run { dest.writeInt(0) }

        dest.writeString(memo)

        order?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run { dest.writeInt(0) }

        dest.writeString(segment)
        dest.writeString(size)

        // The maker writes its fields straight into the same parcel, matching the inline read in
        // createFromParcel.
        maker?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run { dest.writeInt(0) }
    }

    /**
     * 0 reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
