/*
 * Re-enables the coupon link after its delay by resetting canClick and isClicked.
 */
package com.calvoza.carsuri.ui.my.manage

import com.calvoza.carsuri.common.extension.isClicked

import java.util.concurrent.atomic.AtomicBoolean

class ObserverCouponClickReset(private val canClick: AtomicBoolean) : Runnable {
    override fun run() {
        canClick.set(true)
        isClicked = false
    }
}
