/*
 * Parcels an optional capture URL, an optional message and two optional ints. Each nullable Int is
 * encoded as a presence flag, followed by the value only when it is present.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class WorkCaptureDto(val captureUrl: String?, val message: String?, val order: Int?, val orderNumber: Int?)
    : Parcelable {

    /**
     * Each conditional reads the flag and reads the value only when the flag is non-zero. So for
     * order = null and orderNumber = 3, the ints written and read back are 0, 1, 3.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(captureUrl)
        dest.writeString(message)

        if(order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(order)
        }

        if(orderNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(orderNumber)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkCaptureDto> {
        override fun createFromParcel(parcel: Parcel): WorkCaptureDto {
            return WorkCaptureDto(parcel)
        }

        override fun newArray(size: Int): Array<WorkCaptureDto?> {
            return arrayOfNulls(size)
        }
    }

}
