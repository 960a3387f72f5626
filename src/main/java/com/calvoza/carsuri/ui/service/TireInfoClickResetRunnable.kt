/*
 * Reopens the tire info text to taps by resetting both guards after the delay.
 */
package com.calvoza.carsuri.ui.service

import com.calvoza.carsuri.common.extension.isClicked
import java.util.concurrent.atomic.AtomicBoolean

class TireInfoClickResetRunnable(private val canClick: AtomicBoolean) : Runnable {

    override fun run() {
        canClick.set(true)
        isClicked = false
    }
}
