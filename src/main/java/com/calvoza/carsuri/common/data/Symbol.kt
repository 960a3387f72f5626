/*
 * Symbol wraps a single nullable string and parcels it as that one string. It needs no presence
 * flag, because writeString and readString already carry null through.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class Symbol(
    val symbol: String?
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(symbol)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Symbol> {
        override fun createFromParcel(parcel: Parcel): Symbol {
            return Symbol(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Symbol?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Symbol> = Creator()
    }
}
