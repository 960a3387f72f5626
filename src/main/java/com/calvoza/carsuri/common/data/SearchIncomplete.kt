/*
 * Moves a list of cars and one car model through an Android Parcel. writeToParcel writes the car
 * count, then each car, then the model, and createFromParcel reads them back in that same order.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class SearchIncomplete(
    val searchIncompleteCars : List<SimpleCar>,
    val carModel: CarModel
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many times to call
        // SimpleCar.createFromParcel; for example, three cars write 3 and then three entries.
        parcel.writeInt(searchIncompleteCars.size)
        searchIncompleteCars.forEach {
            it.writeToParcel(parcel, flags)
        }
        carModel.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchIncomplete> {
        override fun createFromParcel(parcel: Parcel): SearchIncomplete {
            return SearchIncomplete(
                List(parcel.readInt()) {
                    SimpleCar.createFromParcel(parcel)
                },
                CarModel.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SearchIncomplete?> {
            return arrayOfNulls(size)
        }
    }
}
