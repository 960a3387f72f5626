/*
 * Holds a coupon's discount amount together with its downloaded coupon and product, and writes
 * them into an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order: discountAmount, then downloadedCoupon, then product.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PerCoupon(
    val discountAmount: Int?,
    val downloadedCoupon: DownloadedCouponDto?,
    val product: ProductDto?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PerCoupon> = object : Parcelable.Creator<PerCoupon> {
            override fun createFromParcel(source: Parcel): PerCoupon {
                // Each argument reads its int flag first, and a 0 flag yields null with nothing
                // more read, so the argument order must stay the same as the write order.
                return PerCoupon(
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else DownloadedCouponDto.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else parcelableCreator<ProductDto>().createFromParcel(source),
                )
            }

            // Returns an array of nulls sized for the framework to fill.
            override fun newArray(size: Int): Array<PerCoupon?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because none of the written values carry file descriptors.
     */
    override fun describeContents(): Int = 0

    // Each nullable field is preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (discountAmount != null) {
            dest.writeInt(1)
            dest.writeInt(discountAmount)
        } else {
            dest.writeInt(0)
        }

        if (downloadedCoupon != null) {
            dest.writeInt(1)
            // The nested object writes into the same parcel right after its flag. For example, a
            // coupon with only a product writes 0, 0, 1 and then the product's own data.
            downloadedCoupon.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        if (product != null) {
            dest.writeInt(1)
            product.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }
}
