/*
 * Carries a tire standard record, including its nested product, dimensions and prices, between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order and puts a
 * 0/1 presence flag before the nested product and before each nullable Int.
 * CREATOR.createFromParcel reads them back in exactly that order, so the two methods must always
 * change together.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class TireStandardDto(
    val id: String?,
    val code: String?,
    val tireProduct: TireProductDto?,
    val width: Int?,
    val radius: Int?,
    val inch: Int?,
    val price: Int?,
    val discountPrice: Int?,
    val registDate: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, a width of 205 is written as the ints 1 and 205, while a null width is written
     * as a single 0 with no value after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(code)
        // The nested product writes its own fields inline into this parcel, so its reader must
        // consume exactly what it wrote before width's flag is read.
        if (tireProduct == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tireProduct.writeToParcel(dest, flags)
        }

        if (width == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(width)
        }

        if (radius == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(radius)
        }

        if (inch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(inch)
        }

        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(price)
        }

        if (discountPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(discountPrice)
        }

        dest.writeString(registDate)
    }

    companion object CREATOR : Parcelable.Creator<TireStandardDto> {
        override fun createFromParcel(parcel: Parcel): TireStandardDto {
            // Kotlin evaluates these arguments left to right, which keeps each readInt flag paired
            // with the value that follows it.
            return TireStandardDto(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TireProductDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TireStandardDto?> {
            return arrayOfNulls(size)
        }
    }

}
