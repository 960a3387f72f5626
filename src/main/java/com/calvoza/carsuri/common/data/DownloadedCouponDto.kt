/*
 * Moves a downloaded coupon between Android components by flattening it into a Parcel and building
 * it again. writeToParcel writes each property in declaration order, and createFromParcel reads
 * them back in that same order as positional constructor arguments, so the two must always change
 * together. Each nullable value gets a leading int flag, 0 for null and 1 for present, followed by
 * its data. Booleans are stored as 1 or 0, and nested DTOs are written and read through their own
 * writeToParcel and CREATOR.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

/*
* 다운로드한 쿠폰 데이터 클래스
* Parcelable 구현
* */
data class DownloadedCouponDto(
    val agent: AgentDto,
    val autoIssuePoint: CouponAutoIssuePointDto?,
    val availability: Boolean?,
    val bannerImage: String?,
    val carNational: String?,
    val coupon: WhiteListCouponDto?,
    val couponCarMakers: List<CouponCarMakerDto>?,
    val couponProduts: List<CouponProductDto>?,
    val couponType: String?,
    val discountType: String?,
    val discounts: Int = 0,
    val displayAppliedValue: String?,
    val expirationAfterDownDays: Int?,
    val expirationEndDate: String?,
    val expirationStartDate: String?,
    val expirationType: String?,
    val explain: String?,
    val impossibleReason: String?,
    val inService: CouponInServiceDto?,
    val landingPage: String?,
    val maxDiscountPrice: Int?,
    val memo: String?,
    val offerCount: Int?,
    val offerPeriodEndDate: String?,
    val offerPeriodStartDate: String?,
    val redundantUse: Boolean,
    val reserveID: Int?,
    val sequence: Int,
    val status: String?,
    val title: String?,
    val useOthers: Boolean,
    val useType: CouponUseType?,
    val usedDate: String?,
    val view: Boolean?,
    var isChecked : Boolean = false,
    var isEnable : Boolean = false
):Parcelable {


    /**
     * A companion object named CREATOR compiles to the static CREATOR field that Parcelable
     * requires, so the platform can rebuild this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DownloadedCouponDto> {
        override fun createFromParcel(parcel: Parcel): DownloadedCouponDto {
            // Each argument consumes exactly what writeToParcel wrote for that position, so one
            // extra or missing read shifts every later field. For a list holding two car makers,
            // it reads flag 1, then count 2, then two CouponCarMakerDto records. useType is read
            // back by name through valueOf, which throws if that name is no longer an enum
            // constant.
            return DownloadedCouponDto(
                AgentDto.CREATOR.createFromParcel(parcel),
                parcel.run { if (readInt() == 0) null else CouponAutoIssuePointDto.CREATOR.createFromParcel(parcel) },
                parcel.run { if (readInt() == 0) null else readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.run { if (readInt() == 0) null else WhiteListCouponDto.CREATOR.createFromParcel(parcel) },
                parcel.run { if (readInt() == 0) null else arrayListOf<CouponCarMakerDto>().apply { repeat(readInt()) { add(CouponCarMakerDto.CREATOR.createFromParcel(parcel)) } } },
                parcel.run { if (readInt() == 0) null else arrayListOf<CouponProductDto>().apply { repeat(readInt()) { add(CouponProductDto.CREATOR.createFromParcel(parcel)) } } },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.run { if (readInt() == 0) null else readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.run { if (readInt() == 0) null else CouponInServiceDto.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.run { if (readInt() == 0) null else readInt() },
                parcel.readString(),
                parcel.run { if (readInt() == 0) null else readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.run { if (readInt() == 0) null else readInt() },
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.run { if (readInt() == 0) null else CouponUseType.valueOf(readString()!!) },
                parcel.readString(),
                parcel.run { if (readInt() == 0) null else readInt() != 0 },
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size with every slot null, which is the contract
         * Parcelable.Creator expects for array unmarshalling.
         */
        override fun newArray(size: Int): Array<DownloadedCouponDto?> = arrayOfNulls(size)
    }

    /**
     * Returns 0 because none of the written fields are special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // agent is non-nullable, so it is written without a flag, and createFromParcel reads it
        // first with no check.
        agent.writeToParcel(dest, flags)
        // Flag pattern used for nested objects: a null autoIssuePoint writes only 0, while a
        // present one writes 1 followed by its own fields.
        if (autoIssuePoint == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            autoIssuePoint.writeToParcel(dest, flags)
        }
        if (availability == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // A nullable Boolean takes up to two ints. For example, false is written as 1, 0, true
            // as 1, 1, and null as a single 0.
            dest.writeInt(if (availability) 1 else 0)
        }
        dest.writeString(bannerImage)
        dest.writeString(carNational)
        if (coupon == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            coupon.writeToParcel(dest, flags)
        }
        // A list is written as flag, size, then items. A null list writes 0, an empty list writes
        // 1, 0, and two makers write 1, 2 followed by two records.
        if (couponCarMakers == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(couponCarMakers.size)
            couponCarMakers.forEach { it.writeToParcel(dest, flags) }
        }
        if (couponProduts == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(couponProduts.size)
            couponProduts.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(couponType)
        dest.writeString(discountType)
        // discounts is a non-nullable Int with default 0, so it is written directly without a
        // flag.
        dest.writeInt(discounts)
        dest.writeString(displayAppliedValue)
        if (expirationAfterDownDays == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(expirationAfterDownDays)
        }
        dest.writeString(expirationEndDate)
        dest.writeString(expirationStartDate)
        dest.writeString(expirationType)
        dest.writeString(explain)
        dest.writeString(impossibleReason)
        if (inService == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            inService.writeToParcel(dest, flags)
        }
        dest.writeString(landingPage)
        if (maxDiscountPrice == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(maxDiscountPrice)
        }
        dest.writeString(memo)
        if (offerCount == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(offerCount)
        }
        dest.writeString(offerPeriodEndDate)
        dest.writeString(offerPeriodStartDate)
        dest.writeInt(if (redundantUse) 1 else 0)
        if (reserveID == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(reserveID)
        }
        dest.writeInt(sequence)
        dest.writeString(status)
        dest.writeString(title)
        dest.writeInt(if (useOthers) 1 else 0)
        // The enum is stored by its name rather than its ordinal, so reordering CouponUseType
        // constants is harmless, but renaming one breaks reading of data written earlier.
        if (useType == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(useType.name)
        }
        dest.writeString(usedDate)
        if (view == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (view) 1 else 0)
        }
        // The two mutable vars are written last and are read back as the final two constructor
        // arguments, so their current values travel with the object.
        dest.writeInt(if (isChecked) 1 else 0)
        dest.writeInt(if (isEnable) 1 else 0)
    }
}
