/*
 * Parcels an optional add-package reference together with four optional integer amounts. Each
 * nullable field is written as a 0/1 presence flag, and the value follows only when the flag is 1.
 * The Parcel constructor reads the flags and values in the same field order: addPackage, amount,
 * discount, price, wage.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CuReserveAddPackageDto(
    val addPackage: RefCuAddPackageDto?,
    val amount: Int?,
    val discount: Int?,
    val price: Int?,
    val wage: Int?
) : Parcelable {
    /**
     * Each argument first reads a flag. A 0 gives null and reads nothing more; otherwise the value
     * follows. For example, amount=null and discount=5 are read as 0, then 1, 5. Reordering these
     * arguments without changing writeToParcel would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else parcelableCreator<RefCuAddPackageDto>().createFromParcel(parcel),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * The flag is needed because a bare Int cannot tell null from zero. Writing 1 then 0 keeps a
     * zero price distinct from a missing one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when(addPackage){
            null -> parcel.writeInt(0)
            else ->{
                parcel.writeInt(1)
                // The nested object's fields come right after its flag, and the constructor reads
                // them back with RefCuAddPackageDto's creator.
                addPackage.writeToParcel(parcel, flags)
            }
        }
        when(amount){
            null -> parcel.writeInt(0)
            else ->{
                parcel.writeInt(1)
                parcel.writeInt(amount)
            }
        }
        when(discount){
            null -> parcel.writeInt(0)
            else ->{
                parcel.writeInt(1)
                parcel.writeInt(discount)
            }
        }
        when(price){
            null -> parcel.writeInt(0)
            else ->{
                parcel.writeInt(1)
                parcel.writeInt(price)
            }
        }
        when(wage){
            null -> parcel.writeInt(0)
            else ->{
                parcel.writeInt(1)
                parcel.writeInt(wage)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CuReserveAddPackageDto> {
        override fun createFromParcel(parcel: Parcel): CuReserveAddPackageDto {
            return CuReserveAddPackageDto(parcel)
        }

        override fun newArray(size: Int): Array<CuReserveAddPackageDto?> {
            return arrayOfNulls(size)
        }
    }
}
