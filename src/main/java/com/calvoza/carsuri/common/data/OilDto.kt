/*
 * Holds one oil product's page links, grade, grade name and an optional order value, and converts
 * it to and from an Android Parcel. writeToParcel writes the six strings and then the order, and
 * the private Parcel constructor reads them back in exactly that sequence, so the two must always
 * change together.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OilDto(
    val introPageUrl: String?, // 제품 소개 페이지
    val collateral: String?,
    val grade: String?,
    val gradeName: String?,
    val domesticCarIntroPageUrl: String?, // 국내차 제품 링크

    val foriengCarIntroPageUrl: String?, // 수입차 제품 링크
    val order: Long?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<OilDto> = object: Parcelable.Creator<OilDto> {
            override fun createFromParcel(parcel: Parcel): OilDto {
                return OilDto(parcel)
            }

            override fun newArray(size: Int): Array<OilDto?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Reads the fields in the same order writeToParcel writes them; a mismatch would shift every
     * later read onto the wrong field.
     */
    private constructor(parcel: Parcel): this(
        introPageUrl = parcel.readString(),
        collateral = parcel.readString(),
        grade = parcel.readString(),
        gradeName = parcel.readString(),
        domesticCarIntroPageUrl = parcel.readString(),
        foriengCarIntroPageUrl = parcel.readString(),
        order = when(parcel.readInt()) {
            // Flag 0 means order was null and no Long follows. Any other flag means a Long comes
            // next, so order = 5 is written as Int 1 and then Long 5.
            0 -> null
            else -> parcel.readLong()
        },
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(introPageUrl)
        dest.writeString(collateral)
        dest.writeString(grade)
        dest.writeString(gradeName)
        dest.writeString(domesticCarIntroPageUrl)
        dest.writeString(foriengCarIntroPageUrl)
        when(order) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeLong(order)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
