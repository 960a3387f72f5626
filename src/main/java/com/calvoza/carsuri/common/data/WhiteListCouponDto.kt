/*
 * Parcels an id plus two optional lists of CouponWhiteListDto, keeping null and empty lists
 * distinct. Each element goes through CouponWhiteListDto's own parcel methods, so the reading
 * loops stay aligned only if those methods consume exactly what they write.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class WhiteListCouponDto(val id: Int, val couponWhiteList: List<CouponWhiteListDto>?,
                                 val linkedCoupons: List<CouponWhiteListDto>?) : Parcelable {

    // Each list is written as a presence flag, then its size and items
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() != 0) {
            val couponWhiteList = mutableListOf<CouponWhiteListDto>()
            // The count decides how many elements are read. For example, id 7 with two whitelist
            // items and a null linkedCoupons writes 7, 1, 2, item, item, 0.
            val readData = parcel.readInt()
            for(i in 0 until readData) {
                couponWhiteList.add(
                    CouponWhiteListDto.createFromParcel(parcel)
                )
            }

            couponWhiteList
        } else null,
        if (parcel.readInt() != 0) {
            val linkedCoupons = mutableListOf<CouponWhiteListDto>()
            val readData = parcel.readInt()
            for(i in 0 until readData) {
                linkedCoupons.add(
                    CouponWhiteListDto.createFromParcel(parcel)
                )
            }
            linkedCoupons
        } else null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // A null list writes only the flag 0. An empty list writes 1 and then size 0, and it reads
        // back as an empty list rather than null.
        if(couponWhiteList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(couponWhiteList.size)
            couponWhiteList.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        // This block must follow the first list so that the constructor's second flag read lines
        // up.
        if(linkedCoupons == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(linkedCoupons.size)
            linkedCoupons.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WhiteListCouponDto> {
        override fun createFromParcel(parcel: Parcel): WhiteListCouponDto {
            return WhiteListCouponDto(parcel)
        }

        override fun newArray(size: Int): Array<WhiteListCouponDto?> {
            return arrayOfNulls(size)
        }
    }
}
