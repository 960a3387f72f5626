/*
 * Carries one maintenance category record through an Android Parcel: last-maintenance details,
 * optional monthly and mileage cycles, an alarm switch and created/modified strings. writeToParcel
 * emits the fields in declaration order, and the Parcel constructor must read them back in that
 * identical order. Nullable strings go through writeString directly, nullable ints use a presence
 * flag, and the Boolean is stored as an int.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class Maintenances(
    val category: String,
    val lastMaintainDate: String?,
    val lastMaintenanceDayAt: String?,
    val lastMaintenanceDayBy: String?,
    val monthlyCycle: Int?,
    val mileageCycle: Int?,
    val alarmOn: Boolean,
    val createdAt: String,
    val createdBy: String,
    val modifiedAt: String?,
    val modifiedBy: String?
) : Parcelable {
    /**
     * category, createdAt and createdBy are asserted non-null with !!, while the other strings may
     * come back null. A cycle flag of 0 gives null and reads no value. Any nonzero alarm int reads
     * as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(lastMaintainDate)
        parcel.writeString(lastMaintenanceDayAt)
        parcel.writeString(lastMaintenanceDayBy)

        // The presence flag 1 comes before the value. For example, monthlyCycle 6 writes 1 then 6,
        // while null writes only 0, so a real cycle of 0 still round-trips as 0 rather than null.
        if (monthlyCycle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(monthlyCycle)
        }

        if (mileageCycle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mileageCycle)
        }

        // Written as 1 or 0 to match the constructor's nonzero check.
        parcel.writeInt(if (alarmOn) 1 else 0)
        parcel.writeString(createdAt)
        parcel.writeString(createdBy)
        parcel.writeString(modifiedAt)
        parcel.writeString(modifiedBy)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Maintenances> {
        override fun createFromParcel(parcel: Parcel): Maintenances {
            return Maintenances(parcel)
        }

        override fun newArray(size: Int): Array<Maintenances?> {
            return arrayOfNulls(size)
        }
    }
}
