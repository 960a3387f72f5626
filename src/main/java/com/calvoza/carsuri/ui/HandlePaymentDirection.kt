/*
 * Handles payment-completion directions for MainActivity. For voucher, oil and tire completions it
 * first asks the MoreViewModel scoped to the main graph to reload member info. It then shows the
 * matching result: voucher and tire through their result handlers, and oil through the
 * reservation-complete screen. Exterior does nothing.
 */
package com.calvoza.carsuri.ui

import com.calvoza.carsuri.common.extension.getAnotherViewModel
import com.calvoza.carsuri.ui.etc.MoreViewModel
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R

internal fun MainActivity.handlePaymentDirection(direction: DirectionPayment, data: HashMap<String, String>?) {
    when (direction) {
        DirectionPayment.VoucherComplete -> {
            navController.getAnotherViewModel(R.id.nav_main,
                MoreViewModel::class.java
            ).reqGetMemberInfo(true)

            // Requires both data and its paymentNumber key; either being absent throws a
            // NullPointerException.
            resultPaymentVoucher(data!!["paymentNumber"]!!)
        }
        DirectionPayment.RunoilComplete -> {
            navController.getAnotherViewModel(R.id.nav_main,
                MoreViewModel::class.java
            ).reqGetMemberInfo(true)

            // Requires data to hold orderNumber, which becomes the argument for the completion
            // screen.
            navController.navigate(
                NavMainDirections.actionToReservationServiceCompleteFragment(
                    data!!["orderNumber"]!!
                )
            )
        }
        DirectionPayment.TireComplete -> {
            navController.getAnotherViewModel(R.id.nav_main,
                MoreViewModel::class.java
            ).reqGetMemberInfo(true)

            resultPaymentTire(data!!["orderId"]!!)
        }
        DirectionPayment.Exterior -> {}
    }
}
