/*
 * Holds one entry of a reservation's status history and makes it Parcelable. Fields are written
 * and read in declaration order, and the nullable sequence is guarded by an int flag. The writer
 * and CREATOR must stay in step, or every later field is read from the wrong position.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class ReserveStatusLogDto(
    val action:String?,
    val creator:String?,
    val message:String?,
    val registrationDateTime:String?,
    val registDate:String = "",
    val sequence:Long?,
    val status:String = ""
): Parcelable {
    companion object CREATOR: Parcelable.Creator<ReserveStatusLogDto> {
        override fun createFromParcel(parcel: Parcel): ReserveStatusLogDto {
            // registDate and status are non-null fields, so their strings are asserted non-null
            // when read back.
            return ReserveStatusLogDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                // the sequence is preceded by a presence flag
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readString()!!
            )
        }


        override fun newArray(size: Int): Array<ReserveStatusLogDto?> = arrayOfNulls<ReserveStatusLogDto?>(size)

    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action)
        dest.writeString(creator)
        dest.writeString(message)
        dest.writeString(registrationDateTime)
        dest.writeString(registDate)
        // A sequence of 7 is written as int 1 then long 7. A null sequence writes just int 0,
        // which the reader turns back into null.
        sequence?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        dest.writeString(status)
    }
}
