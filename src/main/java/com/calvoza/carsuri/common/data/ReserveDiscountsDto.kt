/*
 * Describes one discount applied to a reservation, tagged by its source (coupon, event or package)
 * and by whether its kind is PRICE or PERCENT, and round-trips it through a Parcel.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class ReserveDiscountsDto (
    val type: Type,
    val discountType: DiscountType,
    val title: String?,
    val discountValue: Int = 0,
    val discountPrice: Int = 0
) : Parcelable {

    constructor(parcel: Parcel) : this(
        Type.valueOf(parcel.readString()!!),
        DiscountType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(discountType.name)
        parcel.writeString(title)
        parcel.writeInt(discountValue)
        parcel.writeInt(discountPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class Type {
        COUPON, EVENT, PACKAGE
    }

    enum class DiscountType {
        PRICE, PERCENT
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReserveDiscountsDto> {
            override fun createFromParcel(parcel: Parcel): ReserveDiscountsDto {
                return ReserveDiscountsDto(parcel)
            }

            override fun newArray(size: Int): Array<ReserveDiscountsDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
