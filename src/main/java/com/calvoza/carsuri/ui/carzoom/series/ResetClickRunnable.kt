/*
 * After the delay IvTopClickListener chooses, sets canClick back to true and clears the shared
 * isClicked flag so the top button accepts taps again.
 */
package com.calvoza.carsuri.ui.carzoom.series

import com.calvoza.carsuri.common.extension.isClicked
import java.util.concurrent.atomic.AtomicBoolean

class ResetClickRunnable(private val canClick: AtomicBoolean) : Runnable {

    override fun run() {
        canClick.set(true)
        isClicked = false
    }
}
