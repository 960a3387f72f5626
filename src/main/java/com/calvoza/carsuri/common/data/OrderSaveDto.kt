/*
 * Carries an order's customer, car, cart items and payment details, and serializes them into an
 * Android Parcel so they can move between components. writeToParcel writes the fields in a fixed
 * order, and Creator.createFromParcel reads them back in that exact order, so both sides must
 * change together.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class OrderSaveDto(
    val orderDate: String,
    val shopId: String,
    val myCarId: Int,
    val orderName: String,
    val orderPhone: String,
    val cartItems: List<OrderCarItemDto>,
    var paymentMethod: String?,  // 결제 방법
    var returnUrl: String?,  // 결제 성공시 이동할 url
    var appUri: String?,   // 모바일로 결제시 결제 완성후 앱으로 이동할 uri
    val amount: Int,
    val addressSigunguIds: List<String>, // 시군구 아이디
    var billKeyId: String?,  // 빌링키
    var cardQuota: String? // 카드 할부개월
) : Parcelable {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(orderDate)
        dest.writeString(shopId)
        dest.writeInt(myCarId)
        dest.writeString(orderName)
        dest.writeString(orderPhone)
        // The item count is written before the items so createFromParcel knows how many
        // OrderCarItemDto entries to read; for example, a cart of 3 writes 3, then three item
        // blocks.
        dest.writeInt(cartItems.size)
        cartItems.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(paymentMethod)
        dest.writeString(returnUrl)
        dest.writeString(appUri)
        dest.writeInt(amount)
        dest.writeStringList(addressSigunguIds)
        dest.writeString(billKeyId)
        dest.writeString(cardQuota)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderSaveDto> = Creator()
    }

    class Creator : Parcelable.Creator<OrderSaveDto> {
        override fun createFromParcel(parcel: Parcel): OrderSaveDto {
            // Required string fields are read with !!, so a null in those positions throws
            // NullPointerException, while the nullable payment fields are taken as they are.
            return OrderSaveDto(
                orderDate = parcel.readString()!!,
                shopId = parcel.readString()!!,
                myCarId = parcel.readInt(),
                orderName = parcel.readString()!!,
                orderPhone = parcel.readString()!!,
                cartItems = mutableListOf<OrderCarItemDto>().also { list ->
                    repeat(parcel.readInt()) {
                        list.add(OrderCarItemDto.CREATOR.createFromParcel(parcel))
                    }
                },
                paymentMethod = parcel.readString(),
                returnUrl = parcel.readString(),
                appUri = parcel.readString(),
                amount = parcel.readInt(),
                addressSigunguIds = parcel.createStringArrayList()!!,
                billKeyId = parcel.readString(),
                cardQuota = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderSaveDto?> = arrayOfNulls(size)
    }
}
