/*
 * Carries one maintenance category's schedule settings as a Parcelable. writeToParcel and CREATOR
 * share one field order, with a 0/1 presence flag before each nullable Int or Boolean, so both
 * sides must change together.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class UpdateMaintenance(
    val category: String,
    val lastMaintainDate: String?,
    val monthlyCycle: Int?,
    val mileageCycle: Int?,
    val alarmOn: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category)
        dest.writeString(lastMaintainDate)
        if (monthlyCycle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(monthlyCycle)
        }
        if (mileageCycle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(mileageCycle)
        }

        // The Boolean takes two ints: true writes 1 then 1, false writes 1 then 0, and null writes
        // only 0.
        if (alarmOn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            if (alarmOn) dest.writeInt(1) else dest.writeInt(0)
        }

    }

    companion object CREATOR : Parcelable.Creator<UpdateMaintenance> {
        override fun createFromParcel(parcel: Parcel): UpdateMaintenance {
            return UpdateMaintenance(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UpdateMaintenance?> {
            return arrayOfNulls(size)
        }
    }
}
