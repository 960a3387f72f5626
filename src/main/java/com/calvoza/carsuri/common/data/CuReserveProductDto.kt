/*
 * Parcels a reserved product: an optional one-plus-one reference, a price and a required product
 * reference. Only onePlusOne gets a 0/1 presence flag. Price and product are always written, in
 * that order, after it.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CuReserveProductDto(
    val onePlusOne: RefCuOnePlusOneDto?,
    val price: Int,
    val product: RefCuProductDto
):Parcelable {
    /**
     * Reading follows writeToParcel: the flag, the onePlusOne record only if the flag is 1, then
     * price, then the product record through RefCuProductDto's creator.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else  parcelableCreator<RefCuOnePlusOneDto>().createFromParcel(parcel),
        parcel.readInt(),
        parcelableCreator<RefCuProductDto>().createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when(onePlusOne){
            null ->{
                parcel.writeInt(0)
            }
             else ->{
                 parcel.writeInt(1)
                 onePlusOne.writeToParcel(parcel, flags)
             }
        }
        parcel.writeInt(price)
        // product is non-null, so it is written without a flag and the constructor reads it
        // unconditionally.
        product.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CuReserveProductDto> {
        override fun createFromParcel(parcel: Parcel): CuReserveProductDto {
            return CuReserveProductDto(parcel)
        }

        override fun newArray(size: Int): Array<CuReserveProductDto?> {
            return arrayOfNulls(size)
        }
    }

}
