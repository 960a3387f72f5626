/*
 * Carries one Long coupon id as a Parcelable, so it fits in Bundle extras.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RefCuCouponDto(
    val id: Long
) : Parcelable
