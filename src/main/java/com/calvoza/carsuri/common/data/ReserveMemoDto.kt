/*
 * Holds one memo record for a reserved product in order information, exposing its private fields
 * through explicit getters, and lets it travel through an Android Parcel. writeToParcel and the
 * private Parcel constructor must stay in lockstep: five strings come first, then three nullable
 * values, each written as a presence flag followed by the value.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

// 주문 정보 - 예약 제품 메모 데이터
data class ReserveMemoDto(
    private val adminMemo: String?,
    private val carManagerName: String?,
    private val created: String?,
    private val createdBy: String?,
    private val memo: String?,
    private val orderNumber: Int?,
    private val sequence: Int?,
    private val view: Boolean?,
) : Parcelable {
    fun getAdminMemo(): String? {
        return adminMemo
    }
    fun getCarManagerName(): String? {
        return carManagerName
    }
    fun getCreated(): String? {
        return created
    }
    fun getCreatedBy(): String? {
        return createdBy
    }
    fun getMemo(): String? {
        return memo
    }
    fun getOrderNumber(): Int? {
        return orderNumber
    }
    fun getSequence(): Int? {
        return sequence
    }
    fun getView(): Boolean? {
        return view
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them. Each nullable number reads a
     * flag first and reads the value only when the flag is non-zero: flag 1 then 7 gives
     * orderNumber 7, while flag 0 gives null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adminMemo)
        parcel.writeString(carManagerName)
        parcel.writeString(created)
        parcel.writeString(createdBy)
        parcel.writeString(memo)
        if(orderNumber == null)
            parcel.writeInt(0)
        else {parcel.writeInt(1)
            parcel.writeInt(orderNumber)}
        if(sequence == null)
            parcel.writeInt(0)
        else {parcel.writeInt(1)
            parcel.writeInt(sequence)}
        if(view == null)
            parcel.writeInt(0)
        else {parcel.writeInt(1)
            // The Boolean is stored as an Int, so false travels as 1 then 0 and reads back as
            // false.
            parcel.writeInt(if(view) 1 else 0)}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReserveMemoDto> =
            object : Parcelable.Creator<ReserveMemoDto> {
                override fun createFromParcel(parcel: Parcel): ReserveMemoDto = ReserveMemoDto(parcel)
                override fun newArray(size: Int): Array<ReserveMemoDto?> = arrayOfNulls(size)
            }
    }
}
