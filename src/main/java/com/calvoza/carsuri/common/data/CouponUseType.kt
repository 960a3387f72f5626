/*
 * Enumerates the two coupon use types, CAR and ACC.
 */
package com.calvoza.carsuri.common.data

enum class CouponUseType {
    CAR,
    ACC
}
