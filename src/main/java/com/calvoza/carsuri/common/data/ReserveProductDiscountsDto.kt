/*
 * Holds one discount entry for a reserved product in order information as four required strings
 * with getters. It carries the entry through an Android Parcel by writing and reading the strings
 * in the same fixed order.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

// 주문 정보 - 예약 제품 할인 정보 데이터
data class ReserveProductDiscountsDto(
    private val eventType: String,
    private val title: String,
    private val description: String,
    private val discountType: String
) : Parcelable {
    fun getEventType(): String {
        return eventType
    }
    fun getTitle(): String {
        return title
    }
    fun getDescription(): String {
        return description
    }
    fun getDiscountType(): String {
        return discountType
    }

    /**
     * The !! assertions throw if a slot holds null. writeToParcel only writes these non-null
     * properties, so a parcel it produced always holds four strings.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventType)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(discountType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * This is the static CREATOR field that Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReserveProductDiscountsDto> =
            object : Parcelable.Creator<ReserveProductDiscountsDto> {
                override fun createFromParcel(parcel: Parcel): ReserveProductDiscountsDto = ReserveProductDiscountsDto(parcel)
                override fun newArray(size: Int): Array<ReserveProductDiscountsDto?> = arrayOfNulls(size)
            }
    }
}
