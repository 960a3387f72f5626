/*
 * Carries one tire product's nullable fields through an Android Parcel so it can be passed between
 * components. writeToParcel emits the fields in a fixed sequence, and the private constructor,
 * reached through CREATOR.createFromParcel, reads them back in exactly that sequence, so any
 * added, removed or reordered field must change both sides together. Strings rely on Parcel's own
 * null support, while brand, salesQuantity and visible are each preceded by a 0/1 presence int.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class TireProductDto(
    val id: String?,
    val brand: TireBrandDto?,
    val desc: String?,
    val detailImgUrl: String?,
    val name: String?,
    val thumbImgUrl: String?,
    val actor: String?,
    val best: String?,
    val code: String?,
    val grade: String?,
    val hash: String?,
    val oe: String?,
    val order: String?,
    val reviewImgUrl: String?,
    val salesQuantity: Int?,
    val season: String?,
    val size: String?,
    val registDate: String?,
    val visible: Boolean?
) : Parcelable {

    // Nullable fields are written with a leading 0/1 presence flag
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else TireBrandDto.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // The nested brand is written by its own writeToParcel after the flag, and the constructor
        // reads it back with TireBrandDto.CREATOR, so the two encodings must stay in step.
        if (brand == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            brand.writeToParcel(dest, flags)
        }
        dest.writeString(desc)
        dest.writeString(detailImgUrl)
        dest.writeString(name)
        dest.writeString(thumbImgUrl)
        dest.writeString(actor)
        dest.writeString(best)
        dest.writeString(code)
        dest.writeString(grade)
        dest.writeString(hash)
        dest.writeString(oe)
        dest.writeString(order)
        dest.writeString(reviewImgUrl)
        // For example, salesQuantity 12 writes 1 then 12, while null writes only 0 and the reader
        // skips the payload read.
        if (salesQuantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(salesQuantity)
        }
        dest.writeString(season)
        dest.writeString(size)
        dest.writeString(registDate)
        if (visible == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int, so false writes 1 then 0; the reader treats any
            // nonzero value as true.
            dest.writeInt(if (visible) 1 else 0)
        }
    }

    /**
     * Zero flags mean the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TireProductDto> {
        override fun createFromParcel(parcel: Parcel): TireProductDto {
            return TireProductDto(parcel)
        }

        /**
         * The returned array has the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<TireProductDto?> {
            return arrayOfNulls(size)
        }
    }
}
