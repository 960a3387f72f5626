/*
 * Carries a maintenance guide, made of a period, an optional mileage range and a list of item
 * entries, through an Android Parcel. Nullable ints are written as a 0/1 presence flag followed by
 * the value only when present. The list is written as a count followed by each item's own parcel
 * form, and the Parcel constructor reads that sequence back in the same order.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class MaintenanceGuids(
    val operatingPeriod: Int,
    val estimatedMileageMin: Int?,
    val estimatedMileageMax: Int?,
    val items: List<MaintenanceGuidItemDto>
) : Parcelable {
    /**
     * Reads in write order. A flag of 0 leaves the mileage null without reading a value, and any
     * other flag reads the next int. Example: with min null and max 120, the writer emits 0, 1,
     * 120 after the period, which reads back as null and then 120.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        mutableListOf<MaintenanceGuidItemDto>().also { list ->
            repeat(parcel.readInt()) {
                // Items are read inline with no per-item header, so each item's reader must take
                // exactly the strings its writeToParcel wrote.
                list.add(MaintenanceGuidItemDto.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(operatingPeriod)

        if (estimatedMileageMin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(estimatedMileageMin)
        }

        if (estimatedMileageMax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(estimatedMileageMax)
        }

        // The size goes first so the reader knows how many items to decode; an empty list writes
        // just 0.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaintenanceGuids> {
        override fun createFromParcel(parcel: Parcel): MaintenanceGuids {
            return MaintenanceGuids(parcel)
        }

        override fun newArray(size: Int): Array<MaintenanceGuids?> {
            return arrayOfNulls(size)
        }
    }
}
