/*
 * Carries a user's reservation request (address, car, payment, selected products, packages and
 * coupons) as one value that can be passed between Android components as a Parcelable.
 * writeToParcel flattens every field into the parcel in declaration order. The Parcel constructor,
 * reached through CREATOR, reads the fields back in that same order, so the two sequences must
 * stay in step.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Five properties are var (appUri, payMethod, returnUrl, billKeyId, cardQuota), so they can be
 * reassigned after the object is built. Only appUri, detailAddress, returnUrl, billKeyId and
 * cardQuota are nullable.
 */
data class CReserveFromUserDto(
    val address: String,
    val addressSido: String,
    val addressSigugun: String,
    val addressUpmeandong: String,
    var appUri: String?,
    val car: RefCuCarDto,
    val carBirth: String,
    val carNumber: String,
    val chargeAmount: Int,
    val consumerName: String,
    val detailAddress: String?,
    val myCar: RefCuMyCarDto,
    val discounts: Int,
    val packages: List<CuReserveAddPackageDto>,
    var payMethod: String,
    val phoneNumber: String,
    val products: List<CuReserveProductDto>,
    val requestMessage: String,
    val reserveDatetime: String,
    var returnUrl: String?,
    val times: String,
    val useDownloadCoupons: List<CuUseDownloadCouponDto>,
    var billKeyId: String?,
    var cardQuota: String?
) : Parcelable {
    /**
     * Each read must match the corresponding write in writeToParcel in position and type. A
     * non-nullable String read back as null fails at its !! with a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcelableCreator<RefCuCarDto>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcelableCreator<RefCuMyCarDto>().createFromParcel(parcel),
        parcel.readInt(),
        mutableListOf<CuReserveAddPackageDto>().apply {
            // The first int read is the element count that writeToParcel stored before the items.
            // It drives how many nested objects are created.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(CuReserveAddPackageDto.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<CuReserveProductDto>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(CuReserveProductDto.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        mutableListOf<CuUseDownloadCouponDto>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(CuUseDownloadCouponDto.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Adding, removing or reordering a field here requires the same change in the Parcel
     * constructor, or every later read gets the wrong data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(addressSido)
        parcel.writeString(addressSigugun)
        parcel.writeString(addressUpmeandong)
        parcel.writeString(appUri)
        // The nested object is written inline with no type marker, so the reader must already know
        // to rebuild a RefCuCarDto at this point.
        car.writeToParcel(parcel, flags)
        parcel.writeString(carBirth)
        parcel.writeString(carNumber)
        parcel.writeInt(chargeAmount)
        parcel.writeString(consumerName)
        parcel.writeString(detailAddress)
        myCar.writeToParcel(parcel, flags)
        parcel.writeInt(discounts)
        // For example, with two packages this writes the int 2 and then two package bodies. The
        // constructor reads the 2 and loops twice.
        parcel.writeInt(packages.size)
        for (item in packages) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(payMethod)
        parcel.writeString(phoneNumber)
        parcel.writeInt(products.size)
        for (item in products) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(requestMessage)
        parcel.writeString(reserveDatetime)
        parcel.writeString(returnUrl)
        parcel.writeString(times)
        parcel.writeInt(useDownloadCoupons.size)
        for (item in useDownloadCoupons) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(billKeyId)
        parcel.writeString(cardQuota)
    }

    /**
     * Returning 0 reports no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this static CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<CReserveFromUserDto> {
        override fun createFromParcel(parcel: Parcel): CReserveFromUserDto {
            return CReserveFromUserDto(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<CReserveFromUserDto?> {
            return arrayOfNulls(size)
        }
    }

}
