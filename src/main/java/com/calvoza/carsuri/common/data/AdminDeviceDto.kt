/*
 * Parcels an admin device's registration fields. Each nullable Boolean is encoded as two ints: a
 * presence flag, then 1 or 0 for the value when present. createFromParcel must consume ints and
 * strings in the exact order writeToParcel emits them, so adding a field means changing both
 * methods together.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class AdminDeviceDto(
    val adminId: String?,
    val approve: Boolean?,
    val deviceId: String?,
    val fcmNotify: Boolean?,
    val fcmToken: String?,
    val type: String?,
): Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdminDeviceDto> {
            override fun createFromParcel(parcel: Parcel): AdminDeviceDto {
                // The reads for approve and fcmNotify test the flag in opposite ways, but both
                // give null for 0 and otherwise read the value int.
                return AdminDeviceDto(
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<AdminDeviceDto?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adminId)
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes a single 0.
        this.approve.run {
            if(this == null) parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeInt(if (this) 1 else 0)
            }
        }
        parcel.writeString(deviceId)
        this.fcmNotify.run {
            if(this == null) parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeInt(if (this) 1 else 0)
            }
        }
        parcel.writeString(fcmToken)
        parcel.writeString(type)
    }

}
