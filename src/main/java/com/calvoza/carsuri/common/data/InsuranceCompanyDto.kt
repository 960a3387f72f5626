/*
 * The four constructor values are parcelled in the fixed order id, name, callCenter, image.
 * imageUrl and phoneNumber are getters over image and callCenter and hold nothing of their own.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

/**
 * An insurance company as the screens show it. imageUrl and phoneNumber are the names some screens
 * read image and callCenter by.
 */
data class InsuranceCompanyDto(
    val id: Int,
    val name: String?,
    val callCenter: String?,
    val image: String?
) : Parcelable {
    val imageUrl: String? get() = image
    val phoneNumber: String? get() = callCenter

    /**
     * createFromParcel reads in this same order; reordering only one side would put the
     * call-center number into image.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(callCenter)
        parcel.writeString(image)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InsuranceCompanyDto> {
        override fun createFromParcel(parcel: Parcel): InsuranceCompanyDto =
            InsuranceCompanyDto(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<InsuranceCompanyDto?> = arrayOfNulls(size)
    }
}
