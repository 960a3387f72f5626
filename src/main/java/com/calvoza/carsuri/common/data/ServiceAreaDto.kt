/*
 * Sends a service area through a Parcel in a fixed order: the product type list with its count, a
 * 0/1 marker with optional address data, the area key, and the detail address. createFromParcel
 * must read these in exactly this order.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ServiceAreaDto(
    val ableProductTypes: List<ProductTypeDto>,
    val addressData: AddressDataDto?,
    val serviceAreaKey: ServiceAreaKey,
    var detailAddress: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is written with its count first; for example, two product types write 2 and
        // then two entries, and the reader calls ProductTypeDto.createFromParcel twice.
        parcel.writeInt(ableProductTypes.size)
        ableProductTypes.forEach {
            it.writeToParcel(parcel, flags)
        }
        // presence marker: 0 = no address data, 1 = address data follows
        if (addressData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            addressData.writeToParcel(parcel, flags)
        }
        // The key comes after the address block, so the reader must read the marker and any
        // address data before it reads the key.
        serviceAreaKey.writeToParcel(parcel, flags)
        parcel.writeString(detailAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceAreaDto> {
        override fun createFromParcel(parcel: Parcel): ServiceAreaDto {
            // The address is read with parcelableCreator only when the marker is not 0. A 0 marker
            // gives null without reading any address data.
            return ServiceAreaDto(
                List(parcel.readInt()) {
                    ProductTypeDto.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null
                else parcelableCreator<AddressDataDto>().createFromParcel(parcel),
                ServiceAreaKey.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ServiceAreaDto?> {
            return arrayOfNulls(size)
        }
    }
}
