/*
 * Carries one assignment of a car manager (the manager, creation text, creator and an order
 * number) between Android components as a Parcelable. The Parcel constructor reads the fields back
 * in exactly the order writeToParcel writes them. The CREATOR companion lets the framework rebuild
 * instances. The nullable non-string fields are framed by an int presence marker.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class TaskAssingnToCarManagerDto(
    val carManager : CarManagerDto?,
    val created : String?,
    val createdBy : String?,
    val orderNumber : Int?
): Parcelable{
    /**
     * Must mirror writeToParcel field by field. For example, a null orderNumber writes only 0, so
     * reading it yields null without consuming a second int.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else CarManagerDto.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence marker (0 = null, 1 = present)
        if (carManager == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            carManager.writeToParcel(parcel, flags)
        }
        parcel.writeString(created)
        parcel.writeString(createdBy)
        if (orderNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderNumber)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskAssingnToCarManagerDto> {
        override fun createFromParcel(parcel: Parcel): TaskAssingnToCarManagerDto {
            return TaskAssingnToCarManagerDto(parcel)
        }

        override fun newArray(size: Int): Array<TaskAssingnToCarManagerDto?> {
            return arrayOfNulls(size)
        }
    }

}
