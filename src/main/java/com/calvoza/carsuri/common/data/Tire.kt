package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 사용자 타이어 정보 (전륜 및 후륜)
 *
 * @property frontSize 앞 타이어 사이즈
 * @property rearSize 뒷 타이어 사이즈
 */

data class Tire(val frontSize : String?,
                   val rearSize : String?) : Parcelable {
    /**
     * Order must match writeToParcel: front size first, then rear size. Nulls survive because
     * readString and writeString carry null themselves.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(frontSize)
        parcel.writeString(rearSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tire> {
        override fun createFromParcel(parcel: Parcel): Tire {
            return Tire(parcel)
        }

        override fun newArray(size: Int): Array<Tire?> {
            return arrayOfNulls(size)
        }
    }

}
