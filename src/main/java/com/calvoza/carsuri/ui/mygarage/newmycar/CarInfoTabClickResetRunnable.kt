/*
 * Run when tab clicks may resume: it sets the shared canClick flag and clears the global isClicked
 * flag.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import com.calvoza.carsuri.common.extension.isClicked

import java.util.concurrent.atomic.AtomicBoolean

class CarInfoTabClickResetRunnable(
    val canClick: AtomicBoolean
) : Runnable {
    override fun run() {
        canClick.set(true)
        isClicked = false
    }
}
