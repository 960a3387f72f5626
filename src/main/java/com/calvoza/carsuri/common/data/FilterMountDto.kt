/*
 * Holds a count, order number, product id, registration date and an optional nested PartsDto, and
 * is Parcelable so it can move between Android components. Every field except the trailing
 * registrationDate string is written as a 0/1 presence flag followed by its value. parts delegates
 * to its own writeToParcel, and the Creator restores it through PartsDto.CREATOR.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class FilterMountDto(
    val count: Int?,
    val orderNumber: Int?,
    val parts: PartsDto?,
    val productId: Int?,
    val registrationDate: String?
): Parcelable{

    class Creator : Parcelable.Creator<FilterMountDto> {
        override fun createFromParcel(parcel: Parcel): FilterMountDto {
            // Reads must mirror writeToParcel's order. A 0 flag leaves the field null and reads no
            // value, so any mismatch would shift every later read.
            return FilterMountDto(
                parcel.readInt().let { if(it == 0) null else parcel.readInt() },
                parcel.readInt().let { if(it == 0) null else parcel.readInt() },
                parcel.readInt().let { if(it == 0) null else PartsDto.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if(it == 0) null else parcel.readInt() },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FilterMountDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterMountDto> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(count == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(count)
        }

        if(orderNumber == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(orderNumber)
        }

        // The nested parts object is written inline right after its flag, so its layout must match
        // what PartsDto.CREATOR reads back at that position.
        if(parts == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            parts.writeToParcel(dest, flags)
        }

        if(productId == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(productId)
        }

        // registrationDate needs no flag because writeString can store a null string directly.
        dest.writeString(registrationDate)
    }
}
