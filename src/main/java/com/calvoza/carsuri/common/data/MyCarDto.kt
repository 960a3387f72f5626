/*
 * Carries one car's record across Android Parcels. writeToParcel flattens the fourteen fields in
 * constructor order, and the nested Creator rebuilds an instance by reading that same sequence
 * back. Strings go through writeString, which carries null itself. Each nullable Int or Double
 * gets an Int flag first: 0 for null, or 1 followed by the value. Reads and writes must stay in
 * step field by field.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class MyCarDto(
    val carBirth: String?,
    val carNumber: String?,
    val color: String?,
    val createAt: String?,
    val exteriorTotalCount: Int?,
    val gasMileage: Double?,
    val id: Int?,
    val image: String?,
    val lastEngineOilDate: String?,
    val memberId: String?,
    val mileage: Int?,
    val nickname: String?,
    val roilTotalCount: Int?,
    val tireTotalCount: Int?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(carBirth)
        dest.writeString(carNumber)
        dest.writeString(color)
        dest.writeString(createAt)
        // Presence flag: null writes only a 0 and no value, while 7 writes 1 then 7. Dropping or
        // reordering a flag shifts every later read.
        if (exteriorTotalCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(exteriorTotalCount)
        }
        if (gasMileage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(gasMileage)
        }
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(image)
        dest.writeString(lastEngineOilDate)
        dest.writeString(memberId)
        if (mileage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(mileage)
        }
        dest.writeString(nickname)
        if (roilTotalCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(roilTotalCount)
        }
        if (tireTotalCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tireTotalCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MyCarDto> {
        override fun createFromParcel(parcel: Parcel): MyCarDto {
            // Arguments are evaluated left to right, so each flag read decides whether the value
            // after it is consumed. A null gasMileage reads one 0 and skips readDouble entirely.
            return MyCarDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MyCarDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcel machinery looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MyCarDto> = Creator()
    }
}
