/*
 * Carries nullable hour, minute, second and nano values and makes them Parcelable by hand:
 * writeToParcel writes the four fields in a fixed order, and the nested Creator, exposed as the
 * CREATOR companion, reads them back in that same order.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class LocalTime(val hour:Int?, val minute:Int?, val second:Int?, val nano:Int?):Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // each nullable value is written as a presence flag followed by the value
        if (hour == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(hour) }
        if (minute == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(minute) }
        if (second == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(second) }
        if (nano == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(nano) }
    }

    class Creator:Parcelable.Creator<LocalTime> {
        override fun createFromParcel(parcel: Parcel): LocalTime {
            // Each field reads its flag first, and 0 means null with nothing after it, so a null
            // hour followed by minute 30 reads as 0, 1, 30.
            return LocalTime(
                hour = if (parcel.readInt()==0) null else parcel.readInt(),
                minute = if (parcel.readInt()==0) null else parcel.readInt(),
                second = if (parcel.readInt()==0) null else parcel.readInt(),
                nano = if (parcel.readInt()==0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LocalTime?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<LocalTime> by Creator()
}
