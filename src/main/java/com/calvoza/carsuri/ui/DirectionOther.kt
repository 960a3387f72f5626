/*
 * Declares five constants covering login, coupons, notices, points and vouchers.
 */
package com.calvoza.carsuri.ui

enum class DirectionOther {
    Login,
    Coupon,
    Notices,
    Point,
    Voucher
}
