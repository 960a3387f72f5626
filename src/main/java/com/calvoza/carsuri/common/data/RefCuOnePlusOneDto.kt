/*
 * Wraps one coupon as a Parcelable, nesting the coupon's own parceled data.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RefCuOnePlusOneDto(
    val coupon: RefCuCouponDto
) : Parcelable
