/*
 * Carries one member car's details, such as VIN, mileage and oil-change schedule, and lets Android
 * pass them between components through a Parcel. writeToParcel writes all thirteen fields in
 * declaration order, and Creator.createFromParcel reads them back positionally in that same order,
 * so the two methods must change together. CREATOR is the static field the platform looks up to
 * rebuild instances.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class MemberCarDto(
    val carBirth: String?,
    val carId: Int?,
    val carNumber: String?,
    val carVinCapture: String?,
    val carVinNumber: String?,
    val exchangeCycleDistance: Int?,
    val exchangeCycleMonth: Int?,
    val lastModified: String?,
    val latestChangeOil: String?,
    val mileage: Int?,
    val nextDateChangeOil: String?,
    val nextMileageChageOil: Int?,
    val oneYearMileage: Int?
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go straight to writeString, which also accepts null, while each Int? field gets a
     * flag before its value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carBirth)
        // For example, carId 42 writes 1 then 42, while a null carId writes only 0, so the reader
        // must skip the second read.
        carId?.let { parcel.writeInt(1); parcel.writeInt(carId) } ?:parcel.writeInt(0)
        parcel.writeString(carNumber)
        parcel.writeString(carVinCapture)
        parcel.writeString(carVinNumber)
        exchangeCycleDistance?.let { parcel.writeInt(1); parcel.writeInt(exchangeCycleDistance) } ?:parcel.writeInt(0)
        exchangeCycleMonth?.let { parcel.writeInt(1); parcel.writeInt(exchangeCycleMonth) } ?:parcel.writeInt(0)
        parcel.writeString(lastModified)
        parcel.writeString(latestChangeOil)
        mileage?.let { parcel.writeInt(1); parcel.writeInt(mileage) } ?:parcel.writeInt(0)
        parcel.writeString(nextDateChangeOil)
        nextMileageChageOil?.let { parcel.writeInt(1); parcel.writeInt(nextMileageChageOil) } ?:parcel.writeInt(0)
        oneYearMileage?.let { parcel.writeInt(1); parcel.writeInt(oneYearMileage) } ?:parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<MemberCarDto> {
        // Nullable ints are written as a presence flag followed by the value.
        override fun createFromParcel(parcel: Parcel): MemberCarDto {
            // Arguments are positional, so their order must match both the constructor and
            // writeToParcel.
            return MemberCarDto(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         * Used when the platform unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<MemberCarDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberCarDto> = Creator()
    }
}
