/*
 * Holds an engine's name and three integer specs, and writes them to an Android Parcel and
 * rebuilds them from one so the value can pass between components.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class Engine(
    val name: String,
    val cc: Int,
    val maxPower: Int,
    val maxRpm: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(cc)
        dest.writeInt(maxPower)
        dest.writeInt(maxRpm)
    }

    class Creator : Parcelable.Creator<Engine> {
        override fun createFromParcel(parcel: Parcel): Engine {
            // Reads fields in the same order writeToParcel wrote them; changing the order on
            // either side would mix up the values, and the !! throws if the string read back is
            // null.
            return Engine(parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Engine?> {
            return arrayOfNulls(size)
        }
    }
}
