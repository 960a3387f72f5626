/*
 * Carries a service id and a name between Android components by flattening both nullable strings
 * into a Parcel. The Parcel constructor must read them back in the same order that writeToParcel
 * writes them.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class CouponInServiceDto(
    val serviceId: String?,
    val name: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceId)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets the framework rebuild instances from a Parcel and allocate typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<CouponInServiceDto> {
        override fun createFromParcel(parcel: Parcel): CouponInServiceDto {
            return CouponInServiceDto(parcel)
        }

        override fun newArray(size: Int): Array<CouponInServiceDto?> {
            return arrayOfNulls(size)
        }
    }
}
