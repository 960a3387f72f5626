/*
 * Describes a reservation item with a checked state, a reason and audit fields, made Parcelable
 * for passing between Android components. writeToParcel and CREATOR handle the fields in
 * declaration order, and the nullable checked and orderNumber values each get a leading presence
 * flag.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class ReserveUncheckedDto(
    val checked: Boolean?,
    val creator:String?,
    val lastModifiedDate:String?,
    val lastModifier:String?,
    val message: String?,
    val orderNumber:Int?,
    val reason: String?,
    val registDate:String?,
    val sequence:String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ReserveUncheckedDto> {
        override fun createFromParcel(parcel: Parcel): ReserveUncheckedDto {
            // When reading checked, any nonzero second int means true. sequence is the only
            // non-null field, so its string is asserted non-null.
            return ReserveUncheckedDto(
                // nullable values are preceded by a presence flag
                parcel.readInt().takeIf { it != 0 }?.let{parcel.readInt() != 0},
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let{parcel.readInt()},
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<ReserveUncheckedDto?> = arrayOfNulls<ReserveUncheckedDto?>(size)
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean takes two ints: a presence flag, then 1 for true or 0 for false. So true
        // writes 1,1, false writes 1,0, and null writes only 0.
        checked?.let {
            dest.writeInt(1)
            dest.writeInt(if(it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(creator)
        dest.writeString(lastModifiedDate)
        dest.writeString(lastModifier)
        dest.writeString(message)
        orderNumber?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(reason)
        dest.writeString(registDate)
        dest.writeString(sequence)
    }
}
