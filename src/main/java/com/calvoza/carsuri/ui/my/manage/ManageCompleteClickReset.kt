/*
 * Clears both click guards once the completion button's delay has passed, so the next tap is
 * handled.
 */
package com.calvoza.carsuri.ui.my.manage

import com.calvoza.carsuri.common.extension.isClicked

import java.util.concurrent.atomic.AtomicBoolean

class ManageCompleteClickReset(private val canClick: AtomicBoolean) : Runnable {
    override fun run() {
        canClick.set(true)
        isClicked = false
    }
}
