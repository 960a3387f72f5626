/*
 * Pairs a member address with a selection flag and an optional list of product types, and can copy
 * or parcel them. deepCopy goes through a Gson JSON round trip, so the copy gets newly built
 * nested objects instead of sharing the original's. The parcel layout is the address, then the
 * flag as an int, then the list, and createFromParcel must read in exactly that order.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

data class DefaultAddressDto(
    var memberAddressDto: MemberAddressDto,
    var isSelected: Boolean,
    var ableProductTypes: List<ProductTypeDto>?
) : Parcelable {

    fun deepCopy(): DefaultAddressDto {
        return Gson().fromJson(Gson().toJson(this), DefaultAddressDto::class.java)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested writes carry no size marker, so MemberAddressDto's reader must consume exactly
        // what its writer wrote.
        memberAddressDto.writeToParcel(parcel, flags)
        parcel.writeInt(if (isSelected) 1 else 0)
        if (ableProductTypes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For a list of two types, this writes 1, then 2, then both items.
            parcel.writeInt(ableProductTypes!!.size)
            ableProductTypes!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DefaultAddressDto> {
        override fun createFromParcel(parcel: Parcel): DefaultAddressDto {
            val memberAddressDto = MemberAddressDto.CREATOR.createFromParcel(parcel)
            val isSelected = parcel.readInt() != 0
            // A leading 0 marks a null list; otherwise the size and the items follow
            val ableProductTypes = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ProductTypeDto>(size)
                repeat(size) {
                    list.add(ProductTypeDto.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return DefaultAddressDto(memberAddressDto, isSelected, ableProductTypes)
        }

        override fun newArray(size: Int): Array<DefaultAddressDto?> {
            return arrayOfNulls(size)
        }
    }
}
