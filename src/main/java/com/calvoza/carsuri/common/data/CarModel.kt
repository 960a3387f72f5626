/*
 * Passes a car model entry, with its nested CarClassModel, through an Android Parcel. The fields
 * are written in declared order, with the nested model written inline. The constructor reads them
 * back in the same order, using the parcelize creator for CarClassModel.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CarModel(
    val id: Int,
    val koreanName: String,
    val classModel: CarClassModel,
    val category: String?,
    val segment: String?,
    val generation: String?,
    val chassis: String?
): Parcelable {
    /**
     * koreanName is non-null, so the !! throws if the parcel holds a null string at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcelableCreator<CarClassModel>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(koreanName)
        classModel.writeToParcel(dest, flags)
        dest.writeString(category)
        dest.writeString(segment)
        dest.writeString(generation)
        dest.writeString(chassis)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android requires.
     */
    companion object CREATOR : Parcelable.Creator<CarModel> {
        override fun createFromParcel(parcel: Parcel): CarModel {
            return CarModel(parcel)
        }

        override fun newArray(size: Int): Array<CarModel?> {
            return arrayOfNulls(size)
        }
    }
}
