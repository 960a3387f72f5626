/*
 * Clears both tap guards once the interval posted by ReviewZeroClickListener has passed.
 */
package com.calvoza.carsuri.ui.service

import com.calvoza.carsuri.common.extension.isClicked
import java.util.concurrent.atomic.AtomicBoolean

class ReviewZeroClickResetRunnable(
    private val canClick: AtomicBoolean
) : Runnable {

    override fun run() {
        canClick.set(true)
        isClicked = false
    }
}
