/*
 * Holds a user's car update (nickname, ids, mileage, image, tire) for Gson through the exposed
 * fields and for Android parcels. The Parcel constructor reads values in exactly the order
 * writeToParcel writes them. Each nullable Int and the Tire comes after a 0/1 presence flag, so
 * the two methods must always change together.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class MyCarUpdateForUser (
    @Expose val carNickname : String? = null,
    @Expose val carId : Int? = null,
    @Expose val runoilCarId : Int? = null,
    @Expose val mileage : Int? = null,
    @Expose val carImage : String? = null,
    @Expose val tire: Tire? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if(it != 0) parcel.readInt() else null },
        parcel.readInt().let { if(it != 0) parcel.readInt() else null },
        parcel.readInt().let { if(it != 0) parcel.readInt() else null },
        parcel.readString(),
        parcel.readInt().let { if(it != 0) Tire.CREATOR.createFromParcel(parcel) else null }
    ) {

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(carNickname)
            carId.let { if (it == null) writeInt(0) else {writeInt(1); writeInt(it)}  }
            runoilCarId.let { if (it == null) writeInt(0) else {writeInt(1); writeInt(it)}  }
            mileage.let { if (it == null) writeInt(0) else {writeInt(1); writeInt(it)}  }
            writeString(carImage)
            // The Tire is written inline after its flag, so the constructor must read it at this
            // same spot through Tire.CREATOR.
            tire.let { if(it == null) writeInt(0) else { writeInt(1); it.writeToParcel(dest, flags)} }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyCarUpdateForUser> {
        override fun createFromParcel(parcel: Parcel): MyCarUpdateForUser {
            return MyCarUpdateForUser(parcel)
        }

        override fun newArray(size: Int): Array<MyCarUpdateForUser?> {
            return arrayOfNulls(size)
        }
    }
}
