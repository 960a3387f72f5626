/*
 * Carries one car's data, with its exterior, roil car and sub-model nested inside, so it can pass
 * through an Android Parcel. The parcel holds cc, exteriorCar, fuel, id, name, roilCar and
 * subModel in that order. The secondary constructor reads them back in that same order. Each
 * nested DTO is written inline and rebuilt through its own CREATOR.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class CarDto(
    val cc: String?,

    val exteriorCar: ExteriorCarDto?,

    val fuel: String?,

    val id: Int?,

    val name: String?,

    val roilCar: RoilCarDto?,

    val subModel: SubModelDto?
): Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else ExteriorCarDto.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else RoilCarDto.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SubModelDto.CREATOR.createFromParcel(parcel)
    )

    /**
     * The write order here must match the constructor's read order field for field, or every later
     * value is misread. For example, id = 5 is written as 1 then 5, while a null id writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cc)
        if (exteriorCar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written inline with no class name, so the reader must call
            // ExteriorCarDto.CREATOR directly.
            exteriorCar.writeToParcel(parcel, flags)
        }
        parcel.writeString(fuel)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        if (roilCar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            roilCar.writeToParcel(parcel, flags)
        }
        if (subModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subModel.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR lets Android find the static CREATOR field it needs to unparcel
     * this class.
     */
    companion object CREATOR : Parcelable.Creator<CarDto> {
        override fun createFromParcel(parcel: Parcel): CarDto {
            return CarDto(parcel)
        }

        override fun newArray(size: Int): Array<CarDto?> {
            return arrayOfNulls(size)
        }
    }
}
