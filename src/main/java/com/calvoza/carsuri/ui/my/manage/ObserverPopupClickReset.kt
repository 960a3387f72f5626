/*
 * Restores the popup trigger's click guards once its delay has elapsed.
 */
package com.calvoza.carsuri.ui.my.manage

import com.calvoza.carsuri.common.extension.isClicked

import java.util.concurrent.atomic.AtomicBoolean

class ObserverPopupClickReset(private val canClick: AtomicBoolean) : Runnable {
    override fun run() {
        canClick.set(true)
        isClicked = false
    }
}
