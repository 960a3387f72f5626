/*
 * Holds one car's filter, battery, fuel and production fields and implements Parcelable so Android
 * can flatten and rebuild it. writeToParcel and Creator.createFromParcel must walk the fields in
 * the same order. Each nullable Int is preceded by a 0/1 presence int, while Strings are written
 * directly. The @JvmField CREATOR is the entry point Android's Parcel machinery uses to recreate
 * instances.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class RoilCarDto(
    val airFilterName : String?,
    val airFilterPrice : String?,
    val batteryCapacity: Int?,
    val fuelType : String?,
    val generation : Int?,
    val id : Int?,
    val name : String?,
    val oilFilterName : String?,
    val oilFilterPrice : Int?,
    val productionEndYear : Int?,
    val productionStartYear : Int?,
    val viewFilterName : String?,
    val powerTrain : String?

) : Parcelable {

    /**
     * Field order here is the wire format, so reordering any line breaks createFromParcel. For
     * example, id = 7 writes 1 then 7, while id = null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(airFilterName)
        parcel.writeString(airFilterPrice)
        // Nullable ints are written as a presence flag followed by the value
        if (batteryCapacity == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            batteryCapacity?.let { parcel.writeInt(it) }
        }
        parcel.writeString(fuelType)
        if (generation == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            generation?.let { parcel.writeInt(it) }
        }
        if (id == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            id?.let { parcel.writeInt(it) }
        }
        parcel.writeString(name)
        parcel.writeString(oilFilterName)
        if (oilFilterPrice == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            oilFilterPrice?.let { parcel.writeInt(it) }
        }
        if (productionEndYear == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            productionEndYear?.let { parcel.writeInt(it) }
        }
        if (productionStartYear == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            productionStartYear?.let { parcel.writeInt(it) }
        }
        parcel.writeString(viewFilterName)
        parcel.writeString(powerTrain)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RoilCarDto> {
        /**
         * Reads in writeToParcel's exact order. Each nullable Int reads its flag first, so a flag
         * of 0 skips the value read and yields null.
         */
        override fun createFromParcel(parcel: Parcel): RoilCarDto {
            return RoilCarDto(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Allocates the null-filled array Android needs when unparceling arrays of RoilCarDto.
         */
        override fun newArray(size: Int): Array<RoilCarDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which Parcelable lookup requires. Without it,
         * unparceling fails.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RoilCarDto> = Creator()
    }

}
