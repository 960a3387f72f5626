/*
 * Wraps a gearbox name and parcels it as a single string that CREATOR reads back in the same
 * position.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class PowerTrain(
    val gearBox: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PowerTrain> = object : Parcelable.Creator<PowerTrain> {
            override fun createFromParcel(source: Parcel): PowerTrain {
                // The non-null assertion throws if a null string sits at this position, and
                // writeToParcel only ever writes the non-null gearBox.
                return PowerTrain(
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PowerTrain?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(gearBox)
    }
}
