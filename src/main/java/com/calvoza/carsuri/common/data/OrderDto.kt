/*
 * Carries one order's details, including nested shop, car, payment, refund and address records,
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * visit the fields in the same order, because a Parcel stores no field names. Nullable numbers,
 * the Boolean, nested objects and the address list each start with an int flag, 0 for null and 1
 * for present. Strings are written directly, and each nested type writes itself into the same
 * Parcel in turn.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class OrderDto (
    val id: Int?,
    val orderDate: String?,
    val shop: ShopDto?,
    val myCar: MyCarDto?,
    val orderName: String?,
    val orderPhone: String?,
    val orderCarItems: String?,
    val workState: String?,
    val isReviews: Boolean?,
    val orderPayment: OrderPaymentDto?,
    val orderRefund: OrderRefundDto?,
    val address: List<AddressDto>?
    ): Parcelable {
        /**
         * Rebuilds an OrderDto by reading values in exactly the order writeToParcel wrote them, so
         * one mismatch shifts every later read.
         */
        companion object CREATOR : Parcelable.Creator<OrderDto> {
            override fun createFromParcel(parcel: Parcel): OrderDto {
                // string1 holds id's presence flag, not a string, and id itself follows only when
                // the flag is nonzero.
                val string1 = parcel.readInt()
                val int1 = if (string1 == 0) null else parcel.readInt()
                val string2 = parcel.readString()
                val shop = if (parcel.readInt() == 0) null else ShopDto.createFromParcel(parcel)
                val myCar = if (parcel.readInt() == 0) null else MyCarDto.CREATOR.createFromParcel(parcel)
                val orderName = parcel.readString()
                val orderPhone = parcel.readString()
                val orderCarItems = parcel.readString()
                val workState = parcel.readString()

                val boolInt = parcel.readInt()
                // Two ints encode the nullable Boolean: false is written as 1 then 0 and reads
                // back as false, while null is a lone 0.
                val isReviews = if (boolInt == 0) null else parcel.readInt() != 0

                val orderPayment = if (parcel.readInt() == 0) null else OrderPaymentDto.createFromParcel(parcel)
                val orderRefund = if (parcel.readInt() == 0) null else OrderRefundDto.createFromParcel(parcel)
                // After a nonzero flag comes the element count, then that many AddressDto records.
                // An empty list is written as 1, 0 and comes back as an empty list, not null.
                val listAddress = if (parcel.readInt() == 0) null else ArrayList<AddressDto>().apply {
                    repeat(parcel.readInt()) {
                        add(AddressDto.CREATOR.createFromParcel(parcel))
                    }
                }
                return OrderDto(int1, string2, shop, myCar, orderName, orderPhone, orderCarItems, workState, isReviews, orderPayment, orderRefund, listAddress)
            }
            override fun newArray(size: Int): Array<OrderDto?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
        /**
         * New fields must be added at the same position here and in createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (id == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(id)
            }
            dest.writeString(orderDate)
            if (shop == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The nested object appends its own fields right after the flag, so its reader
                // must consume exactly what it writes.
                shop.writeToParcel(dest, flags)
            }
            if (myCar == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                myCar.writeToParcel(dest, flags)
            }
            dest.writeString(orderName)
            dest.writeString(orderPhone)
            dest.writeString(orderCarItems)
            dest.writeString(workState)
            if (isReviews == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isReviews) 1 else 0)
            }
            if (orderPayment == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                orderPayment.writeToParcel(dest, flags)
            }
            if (orderRefund == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                orderRefund.writeToParcel(dest, flags)
            }
            if (address == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(address.size)
                address.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }
