/*
 * Carries a product type's nullable fields across Android Parcels. writeToParcel writes the fields
 * in a fixed order, and the Parcel constructor reads them back in that same order. Each nullable
 * Boolean or Long gets a leading presence int (0 for null, 1 otherwise), so null survives the
 * round trip. CREATOR lets the framework rebuild single instances and arrays.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class ProductTypeDto(
    val id: String?,
    val name: String?,
    val explain: String?,
    val duplicatable: Boolean?,
    val multipleItems: Boolean?,
    val view: Boolean?,
    val order: Long?,
    val ddayPriority: Long?,
    val nationalList: List<String>?,
    val ables: List<String>?
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly, because shifting one read misaligns every
     * later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(explain)
        // For null, only the 0 flag is written, which matches the constructor skipping the value
        // read.
        duplicatable?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        multipleItems?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        view?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        order?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        ddayPriority?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        // A null list written here comes back as null from createStringArrayList.
        parcel.writeStringList(nationalList)
        parcel.writeStringList(ables)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductTypeDto> {
        override fun createFromParcel(parcel: Parcel): ProductTypeDto {
            return ProductTypeDto(parcel)
        }

        override fun newArray(size: Int): Array<ProductTypeDto?> {
            return arrayOfNulls(size)
        }
    }
}
