/*
 * Parcels an insurance record whose nested company object is written inline after a 0/1 presence
 * flag. Creator reads the five fields back in the same order.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class MyCarInsuranceDto(
    val createdAt: String?,
    val endDate: String?,
    val insuranceCompany: InsuranceCompanyDto?,
    val lastModifiedAt: String?,
    val startDate: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createdAt)
        dest.writeString(endDate)
        // A null company writes only the 0 flag. Otherwise the company's own writeToParcel appends
        // its fields here, and its CREATOR must consume exactly those fields on read.
        if (insuranceCompany == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            insuranceCompany.writeToParcel(dest, flags)
        }
        dest.writeString(lastModifiedAt)
        dest.writeString(startDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MyCarInsuranceDto> {
        override fun createFromParcel(parcel: Parcel): MyCarInsuranceDto {
            // startDate is non-null, so the last readString is asserted with !!, and a null string
            // in that slot throws NullPointerException.
            return MyCarInsuranceDto(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else InsuranceCompanyDto.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MyCarInsuranceDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyCarInsuranceDto> = Creator()
    }
}
