/*
 * Serializes a part record to a Parcel in three runs: the brand's fields inline, then the part's
 * own fields, then an int flag followed by the type's fields when a type is present. The Creator
 * reads the same sequence back and hands the brand and type runs to their own CREATORs. Write
 * order and read order must stay aligned field for field, or every later field is misread.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class VParts(
    val brand: VBrand,
    val code: String,
    val genuineCode: String,
    val id: Long,
    val image: String,
    val latestIncomePrice: Long,
    val manageCode: String,
    val name: String,
    val standPrice: Long,
    val type: VPartsType?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written inline with no null marker, so VBrand.CREATOR can read it straight off the
        // stream.
        brand.writeToParcel(dest, flags)
        dest.writeString(code)
        dest.writeString(genuineCode)
        dest.writeLong(id)
        dest.writeString(image)
        dest.writeLong(latestIncomePrice)
        dest.writeString(manageCode)
        dest.writeString(name)
        dest.writeLong(standPrice)

        // Presence flag precedes the optional type
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            type.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<VParts> {
        override fun createFromParcel(parcel: Parcel): VParts {
            // A flag of 0 yields a null type and reads nothing further.
            return VParts(
                VBrand.CREATOR.createFromParcel(parcel),
                parcel.readString()!!, parcel.readString()!!, parcel.readLong()!!,
                parcel.readString()!!, parcel.readLong()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readLong()!!, if (parcel.readInt() == 0) null else VPartsType.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<VParts?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VParts> = Creator()
    }
}
