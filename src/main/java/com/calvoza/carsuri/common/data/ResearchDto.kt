/*
 * Carries nine nullable fields and makes them Parcelable. writeToParcel writes them in declaration
 * order, and the Parcel constructor reads them back in exactly that order, so the two must change
 * together. The CREATOR companion is what the framework calls to rebuild instances.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class ResearchDto(
    val age: Int?,

    val joinRoot: String?,

    val mileage: Int?,

    val mileagePerOneYear: Int?,

    val oilExchangePerMileage: Int?,

    val oilExchangePerMonth: Int?,

    val orderNumber: Int?,

    val registDatetime: String?,

    val sex: String?
) : Parcelable {
    // Nullable ints are read as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Each nullable Int is written as a 0/1 presence flag, followed by the value only when the
     * flag is 1. For example, age = 30 writes 1 then 30, and age = null writes only 0, matching
     * the constructor's checks.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if ( age == null ) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(age) }

        // Strings need no flag because writeString and readString carry null themselves.
        dest.writeString(joinRoot)

        if ( mileage == null ) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(mileage) }

        if ( mileagePerOneYear == null ) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(mileagePerOneYear) }

        if ( oilExchangePerMileage == null ) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(oilExchangePerMileage) }

        if ( oilExchangePerMonth == null ) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(oilExchangePerMonth) }

        if ( orderNumber == null ) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(orderNumber) }

        // registDatetime is the eighth value read back and sex is the ninth, so the order must
        // stay as written.
        dest.writeString(registDatetime)

        dest.writeString(sex)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResearchDto> {
        override fun createFromParcel(parcel: Parcel): ResearchDto {
            return ResearchDto(parcel)
        }

        /**
         * Supplies an empty typed array for the framework to fill.
         */
        override fun newArray(size: Int): Array<ResearchDto?> {
            return arrayOfNulls(size)
        }
    }
}
