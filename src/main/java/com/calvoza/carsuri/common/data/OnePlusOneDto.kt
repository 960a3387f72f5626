/*
 * Bundles a coupon, an image string, a benefit string and an optional list of Long values, and
 * converts them to and from a Parcel. The coupon goes first through its own writeToParcel and is
 * read back through CouponDto.CREATOR, so its layout sits inline before the other fields. The rest
 * follow in one fixed order on both sides.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OnePlusOneDto(
    val coupon: CouponDto,
    val notiImage: String?,
    val benifit: String?,
    val freeAddPackage: List<Long>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnePlusOneDto> =
            object : Parcelable.Creator<OnePlusOneDto> {
                override fun createFromParcel(parcel: Parcel): OnePlusOneDto {
                    return OnePlusOneDto(
                        coupon = CouponDto.CREATOR.createFromParcel(parcel),
                        notiImage = parcel.readString(),
                        benifit = parcel.readString(),
                        freeAddPackage = when(parcel.readInt()) {
                            0 -> null
                            else -> {
                                val size = parcel.readInt()
                                (0 until size).map {
                                    parcel.readLong()
                                }
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<OnePlusOneDto?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        coupon.writeToParcel(dest, flags)
        dest.writeString(notiImage)
        dest.writeString(benifit)
        // For example, null writes just 0, while [3, 7] writes 1, 2, 3, 7. An empty list writes 1,
        // 0 and reads back as an empty list, not null.
        when(freeAddPackage) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(freeAddPackage.size)
                freeAddPackage.forEach {
                    dest.writeLong(it)
                }
            }
        }
    }
}
