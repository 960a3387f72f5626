/*
 * Carries a coupon's settings through Android's Parcel so the object can cross process or
 * component boundaries. writeToParcel writes the fields in a fixed order, and the secondary
 * constructor reads them back in that same order. Nullable numbers, booleans, nested objects and
 * lists are each preceded by a presence int. Strings and the string list rely on Parcel's own null
 * handling instead.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Only id is non-null. Every other field may be absent, and the parcel format records that
 * absence.
 */
data class CouponDto(
    val id:Long,
    val couponWhiteList: List<CouponWhiteListDto>?,
    val linkedCoupons: List<CouponWhiteListDto>?,
    val title:String?,
    val explain:String?,
    val agent:AgentDto?,
    val inService:CouponInServiceDto?,
    val autoIssuePoint:CouponAutoIssuePointDto?,
    val couponProducts:List<CouponProductDto>?,
    val couponCarMakers:List<String>?,
    val couponType:String?,
    val redundantUse:Boolean?,
    val useOthers:Boolean?,
    val expirationType:String?,
    val expirationAfterDownDays:Long?,
    val discountType:String?,
    val discounts:Long?,
    val maxDiscountPrice:Long?,
    val offerCount:Long?,
    val status:String?,
    val createdBy:String?,
    val lastModifiedBy:String?,

):Parcelable {
    /**
     * A companion named CREATOR exposes a static CREATOR field on CouponDto, which is where
     * Parcelable looks for the factory.
     */
    companion object CREATOR : Parcelable.Creator<CouponDto> {
        /**
         * Delegates to the Parcel constructor, so the read order is defined in one place.
         */
        override fun createFromParcel(parcel: Parcel) = CouponDto(parcel)
        override fun newArray(size: Int): Array<CouponDto?> = arrayOfNulls(size)

    }

    // Reads fields in the order writeToParcel writes them; a leading 0 int marks a null value.
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(

        parcel.readLong(),
        if(parcel.readInt()==0)null else arrayListOf<CouponWhiteListDto?>().also{it -> for(i in 0 until parcel.readInt()) it.add(parcel.readParcelable(CouponDto::class.java.classLoader))} as List<CouponWhiteListDto>  ,
        if(parcel.readInt()==0)null else arrayListOf<CouponWhiteListDto?>().also{it -> for(i in 0 until parcel.readInt()) it.add(parcel.readParcelable(CouponDto::class.java.classLoader))} as List<CouponWhiteListDto>  ,
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt()==0)null else AgentDto.CREATOR.createFromParcel(parcel),
        if(parcel.readInt()==0)null else CouponInServiceDto.createFromParcel(parcel),
        if(parcel.readInt()==0)null else CouponAutoIssuePointDto.createFromParcel(parcel),
        if(parcel.readInt()==0)null else arrayListOf<CouponProductDto>().also{it -> for(i in 0 until parcel.readInt()) it.add(CouponProductDto.createFromParcel(parcel))},
        parcel.createStringArrayList(),
        parcel.readString(),
        if(parcel.readInt()==0) null else parcel.readInt()!=0,
        if(parcel.readInt()==0) null else parcel.readInt()!=0,
        parcel.readString(),
        if(parcel.readInt()==0) null else parcel.readLong(),
        parcel.readString(),
        if(parcel.readInt()==0) null else parcel.readLong(),
        if(parcel.readInt()==0) null else parcel.readLong(),
        if(parcel.readInt()==0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )
    /**
     * Any reordering or added field here must be mirrored in the Parcel constructor, or every
     * later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) :Unit {
        parcel.writeLong(id)
        // A list of two entries writes 1, 2, then two parcelables. writeParcelable includes class
        // information, which readParcelable needs a class loader to resolve.
        if(couponWhiteList==null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(couponWhiteList.size);couponWhiteList.forEach{parcel.writeParcelable(it, flags)}}
        if(linkedCoupons==null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(linkedCoupons.size);linkedCoupons.forEach{parcel.writeParcelable(it, flags)}}
        parcel.writeString(title)
        parcel.writeString(explain)
        // Nested objects are written inline without class information, so the reader must call the
        // matching createFromParcel directly.
        if(agent==null){parcel.writeInt(0)}else{parcel.writeInt(1);agent.writeToParcel(parcel,flags)}
        if(inService==null){parcel.writeInt(0)}else{parcel.writeInt(1);inService.writeToParcel(parcel,flags)}
        if(autoIssuePoint==null){parcel.writeInt(0)}else{parcel.writeInt(1);autoIssuePoint.writeToParcel(parcel,flags)}
        // The size is written before the products so the reader knows how many createFromParcel
        // calls to make.
        if(couponProducts==null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(couponProducts.size);couponProducts.forEach{it.writeToParcel(parcel,flags)}}
        // writeStringList records null itself, so no presence int precedes it;
        // createStringArrayList reads it back.
        parcel.writeStringList(couponCarMakers)
        parcel.writeString(couponType)
        // A Boolean takes two ints: null writes 0, true writes 1,1 and false writes 1,0.
        if(redundantUse==null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(if(redundantUse)1 else 0)}
        if(useOthers==null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(if(useOthers)1 else 0)}
        parcel.writeString(expirationType)
        // Nullable Longs use the same pattern: 0 for null, otherwise 1 followed by the long.
        if(expirationAfterDownDays==null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeLong(expirationAfterDownDays)}
        parcel.writeString(discountType)
        if(discounts==null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeLong(discounts)}
        if(maxDiscountPrice==null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeLong(maxDiscountPrice)}
        if(offerCount==null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeLong(offerCount)}
        // writeString encodes null itself, so the reader's readString restores null without a
        // flag.
        parcel.writeString(status)
        parcel.writeString(createdBy)
        parcel.writeString(lastModifiedBy)
    }
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0

    }
}
