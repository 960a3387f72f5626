/*
 * Packs a record of dates, fuel liters, prices, mileage, payment method, memo and an optional
 * MaintainsDto into an Android Parcel, and rebuilds it through CREATOR. Strings are written
 * directly, while each nullable number or nested object is preceded by an int flag: 0 for null, 1
 * for present. The Parcel constructor must read the twelve fields in exactly the order
 * writeToParcel writes them, or every later value is misread.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class BookNewDto(
    val created: String?,
    val id: Int?,
    val inquiryId: Int?,
    val liter: Double?,
    val maintains: MaintainsDto?,
    val memo: String?,
    val mileage: Int?,
    val myCarId: Int?,
    val payMethod: String?,
    val perLiter: Int?,
    val price: Int?,
    val putDate: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().run { if (this == 0) null else parcel.readInt() },
        parcel.readInt().run { if (this == 0) null else parcel.readInt() },
        parcel.readInt().run { if (this == 0) null else parcel.readDouble() },
        parcel.readInt().run { if (this == 0) null else MaintainsDto.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().run { if (this == 0) null else parcel.readInt() },
        parcel.readInt().run { if (this == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().run { if (this == 0) null else parcel.readInt() },
        parcel.readInt().run { if (this == 0) null else parcel.readInt() },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (inquiryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inquiryId)
        }
        if (liter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(liter)
        }
        if (maintains == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the nested fields inline in this parcel rather than as a separate entry,
            // matching the createFromParcel call in the constructor.
            maintains.writeToParcel(parcel, flags)
        }
        parcel.writeString(memo)
        if (mileage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mileage)
        }
        if (myCarId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(myCarId)
        }
        parcel.writeString(payMethod)
        if (perLiter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(perLiter)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        parcel.writeString(putDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookNewDto> {
        override fun createFromParcel(parcel: Parcel): BookNewDto {
            return BookNewDto(parcel)
        }

        override fun newArray(size: Int): Array<BookNewDto?> {
            return arrayOfNulls(size)
        }
    }
}
