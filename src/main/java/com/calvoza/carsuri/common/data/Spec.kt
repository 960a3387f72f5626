/*
 * Spec holds a vehicle's specification values, all nullable, and carries them between Android
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and
 * createFromParcel in Creator reads them back in that same order. Each nullable non-string field
 * is preceded by an int flag, 0 for null and 1 for present, and nested objects write their own
 * fields inline. The two methods must match field for field: adding, removing or reordering a
 * field in only one of them shifts every later read.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class Spec(
    val dimension: DimensionDto?,
    val engine: Engine?,
    val fuel: String?,
    val powerTrain: PowerTrain?,
    val weight: Int?,
    val maxLoadWeight: Int?,
    val seats: Int?,
    val tire: Tire?,
    val mileageRatio: Double?
): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null field writes only the 0 flag and no value, so the reader must check the flag
        // before it reads anything else.
        if (dimension == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dimension.writeToParcel(parcel, flags)
        }
        if (engine == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            engine.writeToParcel(parcel, flags)
        }
        // fuel has no flag because writeString records null itself and readString returns it.
        parcel.writeString(fuel)
        if (powerTrain == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            powerTrain.writeToParcel(parcel, flags)
        }
        if (weight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(weight)
        }
        if (maxLoadWeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxLoadWeight)
        }
        if (seats == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seats)
        }
        if (tire == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tire.writeToParcel(parcel, flags)
        }
        if (mileageRatio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // mileageRatio comes last and is a double, so its flag is followed by eight bytes from
            // writeDouble rather than an int.
            parcel.writeDouble(mileageRatio)
        }
    }

    /**
     * Returning 0 means the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Spec> {
        override fun createFromParcel(parcel: Parcel): Spec {
            // Kotlin evaluates these arguments left to right, so the reads follow write order. For
            // example, a null engine wrote only 0, so readInt gives 0, engine becomes null, and
            // the next read is the fuel string.
            return Spec(
                if (parcel.readInt() == 0) null else DimensionDto.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else Engine.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PowerTrain.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else Tire.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        /**
         * Used by the framework to create typed arrays when a Spec array is unparceled.
         */
        override fun newArray(size: Int): Array<Spec?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Spec> = Creator()
    }
}
