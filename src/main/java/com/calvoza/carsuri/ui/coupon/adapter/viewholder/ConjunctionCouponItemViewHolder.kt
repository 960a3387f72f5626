/*
 * Fills one coupon-list row from a downloaded coupon. The adapter's bind step calls initialize
 * with the row's item. That item is cast to DownloadedCouponDto and spread over the title,
 * discount label, description, validity period, remaining-days badge and car-restriction line of
 * the binding. Every branch sets the badge text and the car line's visibility, so a recycled row
 * does not keep the previous coupon's badge or car line. The badge is picked from the end date and
 * the status in a fixed order, and its selected state marks whether the coupon can still be used.
 */
package com.calvoza.carsuri.ui.coupon.adapter.viewholder

import android.text.Spannable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.calvoza.carsuri.common.data.CouponUseType
import com.calvoza.carsuri.common.data.DownloadedCouponDto
import com.calvoza.carsuri.common.extension.calDateBetweenTodayAndSomeday
import com.calvoza.carsuri.common.extension.getDate
import com.calvoza.carsuri.common.extension.getEndDate
import com.calvoza.carsuri.common.extension.getNowToDate
import com.calvoza.carsuri.common.extension.setColorSpan
import com.calvoza.carsuri.common.extension.setIndentLeadingMarginSpan
import com.calvoza.carsuri.common.extension.setPrice
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.base.BaseViewHolder
import com.calvoza.carsuri.utill.FontUtil
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ItemSingleUseCouponListBinding

class ConjunctionCouponItemViewHolder(
    @LayoutRes layoutResId: Int,
    val parent: ViewGroup
) : BaseViewHolder<ItemSingleUseCouponListBinding>(layoutResId, parent) {

    /**
     * The item must be a DownloadedCouponDto; any other type, or null, makes the cast below throw.
     */
    override fun initialize(item: Any?) {
        val context = parent.context
        with(binding) {
            val couponData = item as DownloadedCouponDto
            // Hands the coupon to the binding's item variable as well as making the direct text
            // assignments that follow.
            this.item = couponData
            tvTitle.text = couponData.title
            // An EXCHANGE coupon shows the product-exchange label whatever its discountType. A
            // PRICE coupon shows discounts formatted by setPrice. Any other type is taken as a
            // percentage, so discounts 10 reads as "10%" followed by the coupon_discount string.
            tvPrice.text =
                if (couponData.couponType == "EXCHANGE")
                    context.getString(R.string.coupon_product_exchange)
                else if (couponData.discountType == "PRICE") {
                    couponData.discounts.setPrice()
                } else "${couponData.discounts}%${context.getString(R.string.coupon_discount)}"

            tvDesc.apply {
                text = couponData.explain
                // Only an empty explain hides the description; a null explain leaves it visible
                // with no text.
                visibility = if (couponData.explain?.isEmpty() == true) View.GONE else View.VISIBLE
            }

            // Without an end date, only the expiry label is shown, with no date after it.
            tvPeriod.text =
                if (!couponData.expirationEndDate.isNullOrEmpty())
                    "${context.getString(R.string.coupon_expire_day)} ${couponData.expirationEndDate.getEndDate()}"
                else context.getString(R.string.coupon_expire_day)

            // The badge is decided in this order: no end date gives the unlimited label, then a
            // USED status wins over any date, and only then is the date compared with now, so a
            // used coupon never shows as expired.
            if (!couponData.expirationEndDate.isNullOrEmpty()) { //날짜 명시 되어있음
                if (couponData.status == "USED") {
                    binding.tvExpireDays.text = context.getString(R.string.coupon_use)
                    binding.tvExpireDays.isSelected = false
                } else {
                    // before is strict, so an end date equal to or earlier than the current time
                    // lands in the expired branch. Otherwise the day count from
                    // calDateBetweenTodayAndSomeday is followed by the remaining-days suffix, for
                    // example 3 and then that suffix.
                    if (getNowToDate().before(couponData.expirationEndDate.getDate())) { //만료일이 남음
                        binding.tvExpireDays.text =
                            "${couponData.expirationEndDate.calDateBetweenTodayAndSomeday()}${context.getString(R.string.coupon_remain_by_days)}"
                        // isSelected is true only for coupons still usable (unexpired here,
                        // dateless below) and false for used or expired ones, so the selected
                        // state alone separates usable from unusable badges.
                        binding.tvExpireDays.isSelected = true
                    } else { // 만료일 지남
                        binding.tvExpireDays.text = context.getString(R.string.coupon_expire)
                        binding.tvExpireDays.isSelected = false
                    }
                }
            } else { //날짜 명시 안됨
                binding.tvExpireDays.text = context.getString(R.string.coupon_limitless)
                binding.tvExpireDays.isSelected = true
            }


            val ifRedundantUseCanBe =
                if (couponData.redundantUse)
                    context.getString(R.string.coupon_distinct_use_possible)
                else context.getString(R.string.coupon_distinct_use_impossible)

            //서비스 제품 관련
            if (!couponData.couponProduts.isNullOrEmpty() && couponData.couponProduts[0].productId == null) {
                val productType = couponData.couponProduts[0].productType
                if (productType == "engine_oil") {
                    val string = context.getString(R.string.limit_about_engine_oil_service)
                    "\n$string"
                }
                if (productType == "battery") {
                    val string = context.getString(R.string.limit_about_battery_service)
                    "\n$string"
                }
            }

            val maxDiscountPrice = couponData.maxDiscountPrice
            if (maxDiscountPrice != null && maxDiscountPrice.toInt() != 0) {
                "\n${context.getString(R.string.max)} ${
                    maxDiscountPrice.toInt().setPrice()
                } ${context.getString(R.string.coupon_discount)}"
            }


            // The car line appears only for CAR coupons with a non-empty displayAppliedValue;
            // hiding it otherwise also clears a line left over from a recycled row.
            if (couponData.useType == CouponUseType.CAR &&
                couponData.displayAppliedValue?.isNotEmpty() == true
            ) {
                tvDisplayApplied.setVisibility(true)
                // The Spannable cast below needs setIndentLeadingMarginSpan to leave spannable
                // text in the view.
                tvDisplayApplied.setIndentLeadingMarginSpan(
                    "${context.getString(R.string.use_coupon_by_car)} ${
                        if (couponData.displayAppliedValue == "")
                            context.getString(R.string.no_limit)
                        else couponData.displayAppliedValue
                    }"
                )
                (binding.tvDisplayApplied.text as Spannable).apply {
                    // Bolds from the end of the use_coupon_by_car prefix to the end of the text,
                    // so the prefix stays regular. With a 4-character prefix and value "ABC", the
                    // text "xxxx ABC" has length 8, and the span covers 4 to 8: the space and the
                    // value.
                    FontUtil.setFont(
                        context,
                        R.font.font_bold,
                        this,
                        context.getString(R.string.use_coupon_by_car).length,
                        this.length
                    )
                    // Colors the same range as the bold span, leaving the prefix in its default
                    // color.
                    this.setColorSpan(
                        context,
                        R.color.primary_main,
                        context.getString(R.string.use_coupon_by_car).length,
                        this.length
                    )
                }
            } else tvDisplayApplied.setVisibility(false)
        }
    }
}
