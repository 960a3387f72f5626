/*
 * Posted by BatteryClickListener to run after intervalMs; it reopens canClick and clears isClicked
 * so the next tap is accepted.
 */
package com.calvoza.carsuri.ui.service

import com.calvoza.carsuri.common.extension.isClicked

import java.util.concurrent.atomic.AtomicBoolean

class BatteryClickResetRunnable(private val canClick: AtomicBoolean) : Runnable {
    override fun run() {
        canClick.set(true)
        isClicked = false
    }
}
