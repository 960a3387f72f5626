/*
 * Shared base for Elretia events: builders write into one map that subclasses hand to the SDK from
 * track(). Setters return this for chaining, and a repeated key overwrites the earlier value.
 * buildProp() produces the final map by dropping entries whose value is null, so absent coupon
 * fields are left out instead of being sent as null.
 */
package com.calvoza.carsuri.common.service

import com.calvoza.carsuri.common.data.ReserveDto
import com.calvoza.carsuri.common.data.ReserveProductDto
import com.calvoza.carsuri.common.data.UseDownloadCouponDto
import com.calvoza.carsuri.common.data.UserCouponsDto
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

abstract class BaseElretiaTrackingEvent : ProviderTrackingEvent {

    /**
     * Values may be null here; buildProp filters them out before anything is sent.
     */
    protected val properties = mutableMapOf<String, Any?>()

    fun param(key: String, value: Boolean): BaseElretiaTrackingEvent {
        this.properties[key] = value
        return this
    }
    fun param(key: String, value: Int): BaseElretiaTrackingEvent {
        this.properties[key] = value
        return this
    }
    fun param(key: String, value: String): BaseElretiaTrackingEvent {
        this.properties[key] = value
        return this
    }

    fun mainProduct(value: ReserveDto): BaseElretiaTrackingEvent {
        // A reservation without products yields an empty mkt_items list, which is still sent
        // because it is not null.
        return mainProduct(value.products ?: listOf())
    }
    fun mainProduct(value: ReserveProductDto): BaseElretiaTrackingEvent {
        return mainProduct(listOf(value))
    }
    fun mainProduct(value: List<ReserveProductDto>): BaseElretiaTrackingEvent {
        this.properties["mkt_items"] = value.map {
            mutableMapOf<String, Any?>().apply {
                put("mkt_product_id", it.product.id)
                put("mkt_product_name", it.product.name)
                put("mkt_product_price", it.price)
                // Quantity is always reported as 1 per product.
                put("mkt_quantity", 1)
                // Discount is maxDiscountPrice, with a missing maxDiscountPrice as 0:
                // price 10000 and max 3000 give 3000.
                put("mkt_discount", it.maxDiscountPrice ?: 0)
                put("mkt_brand", it.product.brandName)
                // Nulls inside an item map, such as a missing brand or type, are kept, because
                // buildProp only filters top-level values.
                put("mkt_category1",it.product.type?.name)
            }
        }
        return this
    }

    /**
     * Reduces a "yyyy-MM-dd hh:mm:ss" string to its "yyyy-MM-dd" part by parsing and reformatting
     * it; a parse failure is logged and returns null, so the key is later dropped.
     */
    private fun formatToDate(dtStr: String): String? {
        val format1 = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.KOREA)
        val format2 = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)

        try {
            val date = format1.parse(dtStr)
            if (date == null) {
                Timber.w("date is null")
                return null
            }
            return format2.format(date)
        } catch (e: Exception) {
            Timber.w(e)
        }
        return null
    }
    fun coupon(dto: UserCouponsDto): BaseElretiaTrackingEvent {
        // Ids are stored as strings, and a missing coupon or sequence gives null, so that key is
        // omitted.
        this.properties["mkt_coupon_id"] = dto.coupon?.id?.toString()
        this.properties["mkt_coupon_name"] = dto.title
        this.properties["mkt_issue_id"] = dto.sequence?.toString()
        this.properties["mkt_coupon_expired_date"] = dto.expirationEndDate?.let { formatToDate(it) }
        this.properties["mkt_coupon_issued_date"] = dto.createdAt?.let { formatToDate(it) }
        return this
    }
    fun coupon(dto: UseDownloadCouponDto): BaseElretiaTrackingEvent {
        // This downloaded-coupon variant sets no expiry or issue dates.
        this.properties["mkt_coupon_id"] = dto.couponId?.toString()
        this.properties["mkt_coupon_name"] = dto.title
        this.properties["mkt_issue_id"] = dto.downloadCouponId?.toString()
        return this
    }
    fun buildProp(): Map<String, Any> {
        val map: MutableMap<String, Any> = mutableMapOf<String, Any>()
        properties.entries.forEach {
            if (it.value != null) {
                map[it.key] = it.value!!
            }
        }
        return map
    }
}
