/*
 * Lets one car's details be written to and rebuilt from an Android Parcel. writeToParcel flattens
 * the fields in a fixed sequence, and CREATOR.createFromParcel reads them back in exactly that
 * sequence, so the two must always change together. Each nullable number and the nested maker get
 * an int presence marker before the value. Strings are written directly, because Parcel strings
 * already carry null.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class CouponCarDto(
    val id: Int,
    val name: String?,
    val airFilterName: String?,
    val airFilterPrice: Long?,
    val batteryCapacity: Long?,
    val codename: String?,
    val cylinderCapacity: Long?,
    val engineCode: String?,
    val engineOilCapacity: Float?,
    val fuelType: String?,
    val generation: Long?,
    val maker: CarMakerDto?,
    val modelId: Long?,
    val oilFilterName: String?,
    val oilFilterPrice: Long?,
    val productionEndYear: Long?,
    val productionStartYear: Long?,
    val viewFilterName: String?
) : Parcelable {

    /**
     * Field order here is the wire format: it matches the constructor argument order read in
     * createFromParcel, and swapping any two writes would shift every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(airFilterName)
        // Presence-marker pattern used for each nullable number: null writes only 0, while
        // airFilterPrice = 15000 writes 1 then 15000, and the reader checks the marker before
        // calling readLong.
        if (airFilterPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(airFilterPrice)
        }
        if (batteryCapacity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(batteryCapacity)
        }
        dest.writeString(codename)
        if (cylinderCapacity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(cylinderCapacity)
        }
        dest.writeString(engineCode)
        // engineOilCapacity is the only Float, so it is written with writeFloat and must be read
        // with readFloat; mixing widths would misalign everything after it.
        if (engineOilCapacity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(engineOilCapacity)
        }
        dest.writeString(fuelType)
        if (generation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(generation)
        }
        // After its marker, the nested maker writes its own fields inline, so its writeToParcel
        // and CarMakerDto.CREATOR must stay in step with this sequence too.
        if (maker == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            maker.writeToParcel(dest, flags)
        }
        if (modelId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(modelId)
        }
        dest.writeString(oilFilterName)
        if (oilFilterPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(oilFilterPrice)
        }
        if (productionEndYear == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(productionEndYear)
        }
        if (productionStartYear == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(productionStartYear)
        }
        dest.writeString(viewFilterName)
    }

    /**
     * Returns 0, declaring no special contents for the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it as the static creator field when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<CouponCarDto> {
        /**
         * Any marker other than 0 counts as present, matching the 1 written above; a 0 skips the
         * value read entirely.
         */
        override fun createFromParcel(parcel: Parcel): CouponCarDto {
            return CouponCarDto(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) CarMakerDto.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString()
            )
        }

        /**
         * Supplies a typed array of nulls when the parcel holds an array of these objects.
         */
        override fun newArray(size: Int): Array<CouponCarDto?> {
            return arrayOfNulls(size)
        }
    }
}
