/*
 * Holds a member's profile, contact details, points, coupon count and several progress and total
 * counters, and passes them between Android components through Parcel. writeToParcel writes every
 * property in a fixed order, and the Parcel constructor reads them back in that same order, so the
 * two must change together. The CREATOR companion rebuilds instances, and MemberListDto also calls
 * it for each element of its list.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class MemberDto(
        var id: String?=null
        , val name: String?=null
        , var nickname: String = ""
        , var handphone: String?=null
        , val profileImageUrl: String?=null
        , val disable: Boolean = false
        , var authLocation: String?=null
        , var registDatetime: String?=null
        , val email: String?=null
        , val couponCount: Int? = null
        , val availablePoints: Int? = null
        , val defaultAddress: String? = null
        , val roilProgressCount: Int? = null
        , val roilTotalCount: Int =0
        , val tireProgressCount: Int? = null
        , val tireTotalCount: Int =0
        , val exteriorTotalCount : Int =0
):Parcelable {
    /**
     * Each read must mirror the write sequence in writeToParcel, because reading one field out of
     * order shifts every later value.
     */
    constructor(parcel: Parcel) : this(
            id=parcel.readString(),
            name=parcel.readString(),
            nickname=parcel.readString()!!,
            handphone=parcel.readString(),
            profileImageUrl = parcel.readString(),
            disable=parcel.readInt() != 0,
            authLocation=parcel.readString(),
            registDatetime=parcel.readString(),
            email=parcel.readString(),
            couponCount=if (parcel.readInt() == 0) null else parcel.readInt(),
            availablePoints= if (parcel.readInt() == 0) null else parcel.readInt(),
            defaultAddress=parcel.readString(),
            roilProgressCount=if (parcel.readInt() == 0) null else parcel.readInt(),
            roilTotalCount = parcel.readInt(),
            tireProgressCount = if (parcel.readInt() == 0) null else parcel.readInt(),
            tireTotalCount = parcel.readInt(),
            exteriorTotalCount = parcel.readInt()
    )

    // Nullable ints are written as a presence flag (0/1) followed by the value when present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(nickname)
        parcel.writeString(handphone)
        parcel.writeString(profileImageUrl)
        // The Boolean is sent as 1 or 0 and is restored by comparing the read int with 0.
        parcel.writeInt(if(disable) 1 else 0)
        parcel.writeString(authLocation)
        parcel.writeString(registDatetime)
        parcel.writeString(email)
        // Example: a couponCount of 5 writes 1 then 5 and is read back as 5, while null writes
        // only 0 and is read back as null.
        if (couponCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(couponCount)
        }
        if (availablePoints == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(availablePoints)
        }
        parcel.writeString(defaultAddress)
        if (roilProgressCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(roilProgressCount)
        }
        parcel.writeInt(roilTotalCount)
        if (tireProgressCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(tireProgressCount)
        }
        parcel.writeInt(tireTotalCount)
        parcel.writeInt(exteriorTotalCount)
    }

    /**
     * Zero declares that the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static factory named CREATOR on Parcelable classes, so the companion
     * object takes that name.
     */
    companion object CREATOR : Parcelable.Creator<MemberDto> {
        override fun createFromParcel(parcel: Parcel): MemberDto {
            return MemberDto(parcel)
        }

        override fun newArray(size: Int): Array<MemberDto?> {
            return arrayOfNulls(size)
        }
    }
}
