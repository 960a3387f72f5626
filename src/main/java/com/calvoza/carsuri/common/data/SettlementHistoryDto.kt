/*
 * Holds one history entry of a settlement and converts it to and from an Android Parcel, usually
 * nested inside SettlementDto's histories. Fields are written and read in declaration order.
 * Nullable Ints and the Boolean are prefixed by a 0/1 presence int, and strings are passed through
 * writeString.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class SettlementHistoryDto(
    val reason: String = "",
    val cancelAmount: Int?,
    val createAt: String?,
    val errorMessage: String?,
    val paymentState: String?,
    val sequence: Int?,
    val succeed: Boolean?
) : Parcelable {
    /**
     * The reason is read with !!, which relies on writeToParcel always writing a non-null reason;
     * a null string at that slot throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt()
        },
        parcel.readInt().let {
            // Flag 1 followed by 0 gives false, flag 1 followed by any other int gives true, and
            // flag 0 alone gives null.
            if (it == 0) null else parcel.readInt() != 0
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(reason)
            cancelAmount.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            writeString(createAt)
            writeString(errorMessage)
            writeString(paymentState)
            sequence.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            succeed.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.let { if (it) 1 else 0 })
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * SettlementDto calls this creator once for each nested history element.
     */
    companion object CREATOR : Parcelable.Creator<SettlementHistoryDto> {
        override fun createFromParcel(parcel: Parcel): SettlementHistoryDto {
            return SettlementHistoryDto(parcel)
        }

        override fun newArray(size: Int): Array<SettlementHistoryDto?> {
            return arrayOfNulls(size)
        }
    }
}
