/*
 * Wraps a list of UpdateMaintenance records so the whole list can travel in a Parcel. It is
 * written as a count followed by each record's own parcel form.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class UpdateMaintenancs(val updateMaintenance: List<UpdateMaintenance>) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateMaintenancs> = object : Parcelable.Creator<UpdateMaintenancs> {
            override fun createFromParcel(parcel: Parcel): UpdateMaintenancs {
                return UpdateMaintenancs(
                    List(parcel.readInt()) { // 크기만큼 정비 기록을 읽어 리스트로 받기
                        UpdateMaintenance.CREATOR.createFromParcel(parcel)
                    }
                )
            }
            override fun newArray(size: Int): Array<UpdateMaintenancs?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count must come first, because createFromParcel reads it to size the list and then
        // reads exactly that many records in the same order.
        dest.writeInt(updateMaintenance.size)
        updateMaintenance.map { it.writeToParcel(dest, flags) }
    }
}
