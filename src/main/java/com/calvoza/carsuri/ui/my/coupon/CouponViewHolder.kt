/*
 * Binds one user coupon into an item row: availability decides the delete icon, the disabled
 * overlay and the stacking label, then discount, description, expiry badge and car restriction are
 * filled from the coupon's fields. Each branch sets visibility both ways, so a recycled row does
 * not keep state from the coupon it showed before. Removal is passed back through the constructor
 * callback with the bound coupon.
 */
package com.calvoza.carsuri.ui.my.coupon

import android.text.Spannable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.CouponUseType
import com.calvoza.carsuri.common.data.UserCouponsDto
import com.calvoza.carsuri.common.extension.calDateBetweenTodayAndSomeday
import com.calvoza.carsuri.common.extension.getDate
import com.calvoza.carsuri.common.extension.getEndDate
import com.calvoza.carsuri.common.extension.getNowToDate
import com.calvoza.carsuri.common.extension.setColorSpan
import com.calvoza.carsuri.common.extension.setIndentLeadingMarginSpan
import com.calvoza.carsuri.common.extension.setPrice
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.utill.FontUtil
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ItemCouponBinding

/**
 * Holds the row binding and a removal callback; init must run on each bind because it also rewires
 * the delete click.
 */
class CouponViewHolder(
    private val binding: ItemCouponBinding,
    private val onRemoveClickListener: (item: UserCouponsDto) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun init(item: UserCouponsDto) {
        with(binding) {
            val context = root.context
            // 사용 가능
            if (item.availability == true) {
                ivDelete.visibility = View.GONE
                disableView.visibility = View.GONE
                // 여러 개 쿠폰
                if (item.redundantUse == true) tvUseOther.visibility =
                    View.VISIBLE else tvUseOther.visibility = View.GONE
            } else if (item.availability == false) {
                ivDelete.visibility = View.VISIBLE
                disableView.visibility = View.VISIBLE
                tvUseOther.visibility = View.GONE
            }

            tvTitle.text = item.title

            // Exchange coupons show a fixed label; otherwise a discount type of "PRICE" shows a
            // formatted amount, and any other type shows a percent, e.g. discounts 10 gives "10%"
            // followed by the coupon_discount string.
            tvPrice.text = if (item.couponType == "EXCHANGE") {
                context.getString(R.string.coupon_product_exchange)
            } else {
                if (item.discountType == "PRICE") {
                    item.discounts?.setPrice()
                } else {
                    item.discounts.toString() + "%" + context.getString(R.string.coupon_discount)
                }
            }

            tvDesc.text = item.explain
            // Hidden only for an empty description; a missing one keeps the view visible
            tvDesc.visibility = if (item.explain?.isEmpty() == true) View.GONE else View.VISIBLE
            // The expire label is always shown, and the formatted end date is appended only when
            // one exists.
            tvPeriod.text = if (item.expirationEndDate.isNullOrEmpty()) context.getString(R.string.coupon_expire_day)
            else context.getString(R.string.coupon_expire_day) + " " + item.expirationEndDate.getEndDate()

            // Used status is checked only when there is an end date; a coupon with no end date
            // shows the limitless label even if used.
            if (!item.expirationEndDate.isNullOrEmpty()) {
                // 사용 완료된 쿠폰
                if (item.status == "USED") {
                    tvExpireDays.text = context.getString(R.string.coupon_use)
                    tvExpireDays.isSelected = false
                } else {
                    // Before the end date, the badge shows the days left followed by the remain
                    // suffix and is selected; on or after it, the badge shows expired and is not
                    // selected.
                    if (getNowToDate().before(item.expirationEndDate.getDate())) {
                        tvExpireDays.text = item.expirationEndDate.calDateBetweenTodayAndSomeday() + context.getString(R.string.coupon_remain_by_days)
                        tvExpireDays.isSelected = true
                    } else {
                        tvExpireDays.text = context.getString(R.string.coupon_expire)
                        tvExpireDays.isSelected = false
                    }
                }
            } else {
                tvExpireDays.text = context.getString(R.string.coupon_limitless)
                tvExpireDays.isSelected = true
            }

            // Limit texts are built here but not shown anywhere
            item.couponProducts?.let {
                if (it.isNotEmpty()) {
                    if (it[0].productId == null) {
                        val text = when (it[0].productType) {
                            "engine_oil" -> context.getString(R.string.limit_about_engine_oil_service)
                            "battery" -> context.getString(R.string.limit_about_battery_service)
                            else -> ""
                        }
                    }

                }
            }

            item.maxDiscountPrice?.let {
                if (it != 0) {
                    val maxDiscountPrice =
                        context.getString(R.string.max) + " " + it.setPrice() + " " + context.getString(
                            R.string.coupon_discount
                        )
                }
            }

            item.minAmount?.let {
                if (it != 0) {
                    val minDiscountPrice =
                        it.setPrice() + " " + context.getString(R.string.coupon_used_about_price)
                }
            }

            // 특정 차량 표시 설정
            val displayText = item.displayAppliedValue

            // The car line is shown only for car-use coupons that have a non-empty display value.
            if (item.useType == CouponUseType.CAR && !displayText.isNullOrEmpty() && displayText.isNotEmpty()) {
                tvDisplayApplied.setVisibility(true)
                tvDisplayApplied.setIndentLeadingMarginSpan(
                    context.getString(R.string.use_coupon_by_car) + " " + if (item.displayAppliedValue == "") context.getString(
                        R.string.no_limit
                    ) else item.displayAppliedValue
                )

                // The cast expects the text set just above to be a Spannable.
                val spannable = tvDisplayApplied.text as Spannable

                // Styling runs from the end of the label to the end of the text, so only the
                // appended part changes when the label comes first, e.g. label "Car" (3) in "Car
                // Sonata" (10) styles range 3..10, " Sonata".
                FontUtil.setFont(
                    context,
                    R.font.font_bold,
                    spannable,
                    context.getString(R.string.use_coupon_by_car).length,
                    spannable.length
                )

                spannable.setColorSpan(
                    context,
                    R.color.primary_main,
                    context.getString(R.string.use_coupon_by_car).length,
                    spannable.length
                )
            } else {
                tvDisplayApplied.setVisibility(false)
            }


            // 삭제
            ivDelete.setOnClickListener {
                // The listener is replaced on every bind, so a recycled row reports the coupon it
                // shows now.
                onRemoveClickListener.invoke(item)
            }
        }
    }
}
