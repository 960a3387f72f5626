/*
 * Carries one car's descriptive fields between Android components as a Parcelable. writeToParcel
 * and the nested Creator must agree field by field. Strings are written directly, while each
 * nullable Int is preceded by a 0/1 presence flag so that null survives the round trip.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class ExteriorCarDto(
    val birth: String?,
    val cylinderCapacity: String?,
    val extinct: String?,
    val fuel: String?,
    val id: Int?,
    val koreanName: String?,
    val modelId: Int?,
    val simpleName: String?
) : Parcelable {
    class Creator : Parcelable.Creator<ExteriorCarDto> {
        override fun createFromParcel(parcel: Parcel): ExteriorCarDto {
            // The read order must match writeToParcel exactly. For id and modelId, a flag of 0
            // yields null without reading a value, and any other flag reads the Int that follows
            // it.
            return ExteriorCarDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExteriorCarDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExteriorCarDto> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(birth)
        dest.writeString(cylinderCapacity)
        dest.writeString(extinct)
        dest.writeString(fuel)
        // Example: id = 7 writes 1 then 7, which is two Ints, while id = null writes only 0, so
        // the reader must not read a second Int.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(koreanName)

        if (modelId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(modelId)
        }

        dest.writeString(simpleName)
    }
}
