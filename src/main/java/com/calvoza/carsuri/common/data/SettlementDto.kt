/*
 * Carries one settlement record, including its payment history, and converts it to and from an
 * Android Parcel. writeToParcel writes the fields in declaration order, and the Parcel constructor
 * reads them back in that same order, so the two must always change together. Nullable Int, Long
 * and Boolean fields are written as an int presence flag (0 for null, 1 for set), followed by the
 * value when it is set. Nullable strings go through writeString. The histories list nests each
 * SettlementHistoryDto using that class's own parcel methods.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class SettlementDto(
    val added: Boolean?,
    val amount: Int = 0,
    val canceled: Boolean?,
    val discount: Int?,
    val errorMessage: String?,
    val finalState: String?,
    val histories: List<SettlementHistoryDto>?,
    val method: String?,
    val orderNumber: Int = -1,
    val payMethod: String?,
    val paymentChannel: String?,
    val paymentNumber: Long?,
    val preOrPost: String?,
    val registrationDate: String?,
    val result: String?,
    val salesSlipUrl: String?,
    val receiptUrl: String?,
    val sequence: Long?
) : Parcelable {
    /**
     * Each read here must match a write in writeToParcel, since one missing or extra read shifts
     * every later field. For example, added = true is read as flag 1 and then 1, which gives true;
     * flag 0 skips the second read and gives null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // Flag 0 means the list was null, which stays distinct from an empty list (flag 1,
            // then count 0).
            if (it == 0) {
                null
            } else {
                // presence flag is followed by the element count
                List(parcel.readInt()) { SettlementHistoryDto.CREATOR.createFromParcel(parcel) }
            }
        },
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() }
    ) {
    }

    /**
     * A null Boolean, Int or Long field takes one int slot (0), while a set one takes two slots:
     * flag 1 and then the value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            added.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // A Boolean is written as 1 or 0, and the reader treats any nonzero int as
                    // true.
                    writeInt(if (it) 1 else 0)
                }
            }
            writeInt(amount)
            canceled.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (it) 1 else 0)
                }
            }
            discount.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            writeString(errorMessage)
            writeString(finalState)
            histories.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // The size comes before the elements so the reader knows how many histories to
                    // create.
                    writeInt(it.size)
                    it.forEach {
                        it.writeToParcel(this, flags)
                    }
                }
            }
            writeString(method)
            writeInt(orderNumber)
            writeString(payMethod)
            writeString(paymentChannel)
            paymentNumber.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeLong(it)
                }
            }
            writeString(preOrPost)
            writeString(registrationDate)
            writeString(result)
            writeString(salesSlipUrl)
            writeString(receiptUrl)
            sequence.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeLong(it)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable machinery looks up this object as CREATOR. newArray returns an array of nulls
     * for the platform to fill.
     */
    companion object CREATOR : Parcelable.Creator<SettlementDto> {
        override fun createFromParcel(parcel: Parcel): SettlementDto {
            return SettlementDto(parcel)
        }

        override fun newArray(size: Int): Array<SettlementDto?> {
            return arrayOfNulls(size)
        }
    }
}
