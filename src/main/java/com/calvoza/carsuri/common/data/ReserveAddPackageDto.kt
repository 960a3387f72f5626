/*
 * Carries one added package line of a reservation, with its amount, discount, free-service flag,
 * price, wage and completion state, and passes it between Android components as a Parcel. A Parcel
 * holds no field names, so writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order. CREATOR sends every read to that constructor.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ReserveAddPackageDto (
    val addPackage: AddPackageDto?,
    val amount: Int = 0,
    val discount: Int = 0,
    val discountReason: String?,
    val freeService: Boolean?,
    val price: Int = 0,
    val reasonForFreeService: String?,
    val wage: Int = 0,
    val isServiceComplete: Boolean?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.run {
            // A leading int marks presence: 0 gives null, and any other value means a nested
            // AddPackageDto follows and is rebuilt by its own creator.
            when(readInt()) {
                0 -> null
                else -> parcelableCreator<AddPackageDto>().createFromParcel(parcel)
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.run {
            // A nullable Boolean takes two ints, a presence flag and then 1 or 0 for the value, so
            // null, false and true stay distinct after the round trip.
            when(readInt()) {
                0 -> null
                else -> readInt() != 0
            }
        },
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.run {
            when(readInt()) {
                0 -> null
                else -> readInt() != 0
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 and then the nested object, or only 0 when it is null, which matches the flag
        // that the reader checks.
        addPackage?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(amount)
        parcel.writeInt(discount)
        parcel.writeString(discountReason)
        freeService?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeInt(price)
        parcel.writeString(reasonForFreeService)
        parcel.writeInt(wage)
        isServiceComplete?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReserveAddPackageDto> {
            override fun createFromParcel(parcel: Parcel): ReserveAddPackageDto {
                return ReserveAddPackageDto(parcel)
            }

            override fun newArray(size: Int): Array<ReserveAddPackageDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
